/*
 * Gathers unrelated helpers behind one class that implements many callback interfaces, most of
 * whose methods do nothing or return fixed values. The real work falls into a few groups: folder
 * paths built from the static baseDir, metadata decoder and track selection setup, retry and error
 * policies for failed loads, emoji-aware text deletion, card padding and lifecycle hooks. baseDir
 * is shared by all instances and is set only by the Context constructor. That constructor must run
 * before any path helper or createDirectories; otherwise string concatenation puts the text "null"
 * at the front of every path.
 */
package app.effects;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.TransformationMethod;
import android.view.inputmethod.InputConnection;

import androidx.cardview.widget.CardView;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.ads.oc1;
import com.google.android.gms.internal.ads.uo;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

import ads.AdConstants;

import f8.l1_2;

import j1.k0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;

import l3.s0_2;
import l3.y1_2;

import l5.c0_2;
import l5.f0_2;
import l5.l0_2;

import m3.e0_2;

import m5.x_2;

public class EffectStorage implements h1.d_2, a4.h_2, e4.c_2, f6.b_2, j5.r_2, m2.j_2, p2.d_2, q3.s_2 {
    public static EffectStorage instance;
    /**
     * Root folder for every path helper. It is written by the Context constructor and read
     * statically, so the most recently constructed instance decides it for the whole process.
     */
    public static String baseDir;


    /**
     * Leaves baseDir unchanged; mode is not stored.
     */
    public EffectStorage(int mode) {
    }

    public static String getSourceEffectDir() {
        return baseDir + "/source_effect";
    }

    /**
     * Plain concatenation with no check on name. Example: baseDir "/x" and name "e1" give
     * "/x/source_effect/e1", and a name containing '/' reaches into a subfolder.
     */
    public static String getSourceEffectPath(String name) {
        return baseDir + "/source_effect" + "/" + name;
    }

    public static String getBorderThemePath(String name) {
        return baseDir + "/border_theme" + "/" + name;
    }

    /**
     * Each oc1.o call makes one folder and hands back a fresh builder; only the subset passed to
     * createNoMediaFile gets a marker.
     */
    public static void createDirectories() {
        StringBuilder joined = new StringBuilder();
        joined = oc1.o(joined, baseDir, "/input_image");
        joined = oc1.o(joined, baseDir, "/like_data");
        joined = oc1.o(joined, baseDir, "/face_temp");
        joined = oc1.o(joined, baseDir, "/output_temp");
        joined = oc1.o(joined, baseDir, "/music");
        joined = oc1.o(joined, baseDir, "/border_theme");
        joined = oc1.o(joined, baseDir, "/effect_video");
        joined = oc1.o(joined, baseDir, "/photocollage");
        joined = oc1.o(joined, baseDir, "/ani_theme");
        joined = oc1.o(joined, baseDir, "/image_temp");
        joined = oc1.o(joined, baseDir, "/style_icon");
        joined = oc1.o(joined, baseDir, "/sticker");
        joined = oc1.o(joined, baseDir, "/test");
        joined = oc1.o(joined, baseDir, "/source_face");
        joined = oc1.o(joined, baseDir, "/bg_temp");
        joined = oc1.o(joined, baseDir, "/temp_data");
        joined = oc1.o(joined, baseDir, "/face_temp");
        joined = oc1.o(joined, baseDir, "/data_music_background");
        joined = oc1.o(joined, baseDir, "/face_apply_effect");
        joined = oc1.o(joined, baseDir, "/output");
        joined = oc1.o(joined, baseDir, "/anishowdata");
        joined = oc1.o(joined, baseDir, "/cmd_ext");
        joined = oc1.o(joined, baseDir, "/face_mask");
        // joined is threaded through every oc1.o call, and its final content gets baseDir and
        // "/face_apply_effect" appended. The first marker path therefore depends on what oc1.o
        // leaves in the builder.
        createNoMediaFile(joined.append(baseDir).append("/face_apply_effect").toString());
        createNoMediaFile(baseDir + "/source_face");
        createNoMediaFile(baseDir + "/style_icon");
        createNoMediaFile(baseDir + "/sticker");
        createNoMediaFile(baseDir + "/data_music_background");
        createNoMediaFile(baseDir + "/temp_data");
        createNoMediaFile(baseDir + "/input_image");
        createNoMediaFile(baseDir + "/border_theme");
        createNoMediaFile(baseDir + "/effect_video");
        createNoMediaFile(baseDir + "/ani_theme");
        createNoMediaFile(baseDir + "/image_temp");
        createNoMediaFile(baseDir + "/cmd_ext");
        createNoMediaFile(baseDir + "/like_data");
    }

    public static void createNoMediaFile(String dir) {
        try {
            // An empty .nomedia file makes Android's media scanner skip the folder. createNewFile
            // returns false if the file already exists, so repeat calls leave it as is. If dir
            // does not exist, createNewFile throws IOException; that is swallowed, so the marker
            // is silently not made.
            new File(dir + "/.nomedia").createNewFile();
        } catch (Exception e) {
        }
    }

    @Override
    public long f(r3.n_2 input) {
        return -1L;
    }

    public void setActive(boolean enabled) {
    }

    public boolean isEnabled() {
        return false;
    }

    @Override
    public Bitmap b(int width, int height, Bitmap.Config config) {
        // Allocates a new bitmap on every call with nothing pooled. A zero or negative width or
        // height makes createBitmap throw IllegalArgumentException.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void c(Bitmap bitmap) {
        // Recycles the bitmap at once, so the caller must not draw or read it afterwards.
        bitmap.recycle();
    }

    public void updateTransformationMethod() {
    }

    public void reset() {
    }

    @Override
    public void e(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public void a() {
    }

    public void setAllCaps(boolean enabled) {
    }

    @Override
    public void m() {
    }

    @Override
    public void j(Looper looper, e0_2 id) {
    }

    @Override
    public Bitmap h(int width, int height, Bitmap.Config config) {
        // Same allocation as b, with no reuse between the two.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public q3.r_2 q(q3.p_2 dispatcher, s0_2 format) {
        return q3.r_2.j;
    }

    @Override
    public void k(uo ad) {
        try {
            // Stores the ad in a static field of Wallpaper_ListDesignSlideshow, so it outlives
            // this object and is replaced by each later call.
            Wallpaper_ListDesignSlideshow.cachedNativeAd = ad;
        } catch (Exception e) {
        }
    }

    @Override
    public void r(int type, Object payload) {
    }

    public boolean isSpannableAllowed(Spannable spannable) {
        return false;
    }

    @Override
    public void i() {
    }

    @Override
    public int d(s0_2 format) {
        // Returns 1 when format.J is set and 0 when it is null; l uses the same test.
        return format.J != null ? 1 : 0;
    }

    @Override
    public q3.m_2 l(q3.p_2 dispatcher, s0_2 format) {
        // Uses the same null test as d, so a format that d scores 0 gets null here. Any other
        // format gets a new q3.x_2 built from 6001 and a new q3.i0_2.
        if (format.J == null) {
            return null;
        }
        return new q3.x_2(new q3.l_2(6001, new q3.i0_2()));
    }

    public void setEnabled(boolean enabled) {
    }

    public w7.a_2 createDecoder(s0_2 format) {
        // Maps each of five MIME types to its decoder. The two f4.b_2 cases differ only by the int
        // argument: 0 for the DVB AIT type and 1 for the EMSG type.
        String str = format.G;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new f4.b_2(0);
                case "application/x-icy":
                    return new i4.a_2();
                case "application/id3":
                    return new j4.j_2(null);
                case "application/x-emsg":
                    return new f4.b_2(1);
                case "application/x-scte35":
                    return new l4.c_2();
                default:
                    break;
            }
        }
        // A null format.G skips the switch, since switching on a null String would throw
        // NullPointerException, and lands here as well.
        throw new IllegalArgumentException(u.f_2.a("Attempted to create decoder for unsupported MIME type: ", str));
    }

    public boolean isSupportedMetadataFormat(s0_2 format) {
        // Accepts exactly the five MIME types createDecoder handles, so a format passing this
        // check won't reach the exception there. Each constant comes first in equals, so a null G
        // gives false.
        String str = format.G;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    public j5.s_2[] createSelections(j5.q_2[] definitions, l5.e_2 meter) {
        // checkpoints is indexed by definition position below and is read only for definitions
        // with more than one track.
        l1_2 checkpoints = j5.b_2.v(definitions);
        j5.s_2[] selections = new j5.s_2[definitions.length];
        int index = 0;
        while (index < definitions.length) {
            j5.q_2 definition = definitions[index];
            // Null definitions and ones with an empty track list leave a null slot. The returned
            // array always has definitions.length entries but may hold nulls.
            if (definition != null) {
                int[] tracks = definition.b;
                if (tracks.length != 0) {
                    // A single track gets j5.t_2; two or more get j5.b_2 with the fixed numbers
                    // passed as given.
                    selections[index] = tracks.length == 1 ? new j5.t_2(tracks[0], definition.c, definition.a) : new j5.b_2(definition.a, tracks, definition.c, meter, 10000, 25000L, 25000L, 1279, 719, 0.7f, 0.75f, (f8.k0_2) checkpoints.get(index), m5.a_2.a);
                }
            }
            index++;
        }
        return selections;
    }

    public InputFilter[] filterInputs(InputFilter[] inputFilters) {
        return inputFilters;
    }

    @Override
    public void o() {
    }

    public void setVisible(boolean enabled) {
    }

    @Override
    public void n(int value) {
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    @Override
    public r3.x_2 g() {
        // Built from Long.MIN_VALUE + 1, the same constant getRetryDelay returns when it gives no
        // retry.
        return new r3.s_2(-9223372036854775807L);
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES; without that flag the returned PackageInfo has null
        // signatures. NameNotFoundException propagates when the package isn't installed.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void p(long time) {
    }

    public int getMaxFrameCount(int type) {
        // Type 7 returns 6; every other value, including negatives, returns 3.
        if (type == 7) {
            return 6;
        }
        return 3;
    }

    public void updateCardRadius(m.e_2 view, float radius) {
        // view.w and view.x are cast to o.a_2 and CardView, so a view holding other types makes
        // these casts throw ClassCastException.
        o.a_2 drawable = (o.a_2) ((Drawable) view.w);
        boolean useCompatPadding = ((CardView) view.x).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) view.x).getPreventCornerOverlap();
        // Fields e, f and g are written, and b(null) and invalidateSelf called, only when the
        // radius or either CardView flag differs from what the drawable holds. A call with
        // unchanged values therefore causes no redraw.
        if (radius != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = radius;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.b(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the padding is all zeros and the method ends here.
        if (!((CardView) view.x).getUseCompatPadding()) {
            view.b0(0, 0, 0, 0);
            return;
        }
        o.a_2 currentDrawable = (o.a_2) ((Drawable) view.w);
        float storedRadius = currentDrawable.e;
        float drawableRadius = currentDrawable.a;
        // Padding is rounded up, so a computed 4.2 becomes 5 and content never gets less than the
        // computed inset. One value goes to left and right, and the other to top and bottom.
        int horizontalPadding = (int) Math.ceil(o.b_2.a(storedRadius, drawableRadius, ((CardView) view.x).getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(o.b_2.b(storedRadius, drawableRadius, ((CardView) view.x).getPreventCornerOverlap()));
        view.b0(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public EffectStorage(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        if (externalFilesDir != null) {
            baseDir = context.getExternalFilesDir("") + "/" + AdConstants.packageName;
            return;
        }
        // This fallback is used when getExternalFilesDir returns null, as it does when shared
        // storage is unavailable; the app's internal files folder is then the base.
        baseDir = context.getFilesDir() + "/" + AdConstants.packageName;
    }

    public static long getRetryDelay(x_2 loadInfo) {
        // A null loadInfo.e passes this cast, fails every instanceof test and goes straight to the
        // delay formula. A value that is not an IOException makes the cast throw
        // ClassCastException.
        Throwable exception = (IOException) loadInfo.e;
        if ((exception instanceof y1_2) || (exception instanceof FileNotFoundException) || (exception instanceof c0_2) || (exception instanceof l0_2)) {
            // These four exception types never get a retry; Long.MIN_VALUE + 1 is returned for
            // them and for the 2008 case below.
            return -9223372036854775807L;
        }
        int unused = l5.m_2.w;
        // No retry when any cause is a data source error with reason 2008
        while (true) {
            if (exception == null) {
                // The delay grows by 1000 per step of loadInfo.b and is capped at 5000. Example: b
                // = 1 gives 0, b = 3 gives 2000, and b = 9 gives 8000, capped to 5000.
                return Math.min(((loadInfo.b - 1) * 1000), 5000);
            }
            if ((exception instanceof l5.m_2) && ((l5.m_2) exception).v == 2008) {
                break;
            }
            exception = exception.getCause();
        }
        return -9223372036854775807L;
    }

    public static String getLiveWallpaperPath(String str, String str2) {
        // str and str2 are joined as given without separator checks, so an empty str yields a
        // doubled slash.
        return Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/LIVE_WALLPAER/" + str + "/" + str2;
    }

    public EffectStorage() {
    }

    /**
     * Deletes around a collapsed cursor only when the range touches an emoji span. It works out
     * the range, widens it to cover every EmojiSpan inside, and deletes that in one batch edit.
     * With no span in range, nothing is deleted and false is returned.
     */
    public static boolean deleteSurroundingCodePoints(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        Object unusedState = androidx.emoji2.text.m_2.j;
        boolean deleted = false;
        // Null arguments or negative lengths return false without touching the text.
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; a real selection, or a missing one (-1), returns
            // false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Step back over whole code points; a broken surrogate pair gives -1
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart: {
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            invalidStart: while (true) {
                                // Example: text "a" plus 😀 stored as two chars at 1 and 2, cursor
                                // at 3, beforeLength 1. Index 2 is a low surrogate, so
                                // expectHighSurrogate is set. Index 1 is high, the pair counts
                                // once, and selectionStart ends at 1.
                                boolean expectHighSurrogate = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (expectHighSurrogate) {
                                            break invalidStart;
                                        }
                                        // Running out of text before the count is met is allowed:
                                        // the start clamps to 0 unless the walk stopped inside a
                                        // pair.
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (expectHighSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        // A high surrogate met without a low one after it means a
                                        // broken pair, and the whole request fails.
                                        break invalidStart;
                                    }
                                    expectHighSurrogate = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // Step forward over whole code points; a broken surrogate pair gives -1
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean expectLowSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // end first holds the text length as the bound and then
                                        // receives the final position.
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (expectLowSurrogate) {
                                            break invalidEnd;
                                        }
                                        // Reaching the end of the text keeps end at the text
                                        // length, clamping like the backward walk.
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (expectLowSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    // A high surrogate is stepped over first, and its low partner
                                    // must follow; the pair then counts once.
                                    selectionEnd++;
                                    expectLowSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // If either walk fails, false is returned and nothing is deleted.
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode counts UTF-16 units and clamps to the text bounds instead of
                    // failing.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Spans overlapping the range are collected; with none, the method returns false
                // without deleting.
                EmojiSpan[] spans = editable.getSpans(selectionStart, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range grows to cover each span completely, so an emoji is never
                        // deleted in part. Example: range 4–5 with a span at 3–7 becomes 3–7.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamped because getSpanStart and getSpanEnd return -1 for a span that is no
                    // longer attached.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit wraps the delete so the input method sees a single change.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    public static void initLifecycleDispatcher(Activity activity) {
        w7.a_2.j(activity, "activity");
        // On API 29 and above an h0_2 is registered as activity lifecycle callbacks; below that,
        // only the fragment added next is set up.
        if (Build.VERSION.SDK_INT >= 29) {
            h0_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new h0_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeat calls from adding a second fragment.
        // executePendingTransactions applies the add immediately rather than on a later pass.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new i0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.l_2 event) {
        w7.a_2.j(activity, "activity");
        w7.a_2.j(event, "event");
        // Nothing happens unless the activity implements androidx.lifecycle.r_2 and h() returns a
        // t_2; the instanceof check also rules out null.
        if (activity instanceof androidx.lifecycle.r_2) {
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.r_2) activity).h();
            if (lifecycle instanceof androidx.lifecycle.t_2) {
                lifecycle.f(event);
            }
        }
    }

    public static String ensureFaceMaskDir() {
        String dir = baseDir;
        // The face_mask path is passed to makeDirs and the same string is returned; dir holds
        // baseDir as read before that call.
        com.bumptech.glide.e_2.makeDirs(baseDir + "/face_mask");
        return dir + "/face_mask";
    }

    public static c4.f_2 getLoadErrorAction(k0_2 options, x_2 loadInfo) {
        IOException exception = (IOException) loadInfo.e;
        // Only f0_2 exceptions with one of six status codes get an action. Everything else returns
        // null, including those codes when options.a accepts neither 1 nor 2.
        if (exception instanceof f0_2) {
            int responseCode = ((f0_2) exception).y;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                // Option 1 is checked first and wins with 300000; option 2 is used only when 1 is
                // rejected, with 60000.
                if (options.a(1)) {
                    return new c4.f_2(1, 300000L);
                }
                if (options.a(2)) {
                    return new c4.f_2(2, 60000L);
                }
            }
        }
        return null;
    }
}
