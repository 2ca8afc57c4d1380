/*
 * Runs one of several background jobs on an AsyncTask, with the job picked by mode. Mode 0, built
 * from an AdFetchState, waits briefly for ad data, builds a request URL from the RequestParams in
 * the background, and loads the result into the state's WebView. Mode 1, driving the gallery
 * activity, shows a shared static progress dialog and empties the static image and album lists
 * before running. Afterwards it dismisses the dialog and finishes the activity with RESULT_OK. Any
 * other mode copies the bundled theme and mask asset folders into external storage from a
 * slideshow activity.
 */
package app.wallpaper.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.da;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.oc1;
import com.google.android.gms.internal.ads.wg;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import caching.CachePolicy;

import decoding.DecodeStrategies;
import decoding.ImageTransform;

import app.gallery.GalleryConstants;
import app.effects.EffectStorage;
import dialogs.DialogHolder;
import logging.Logger;
import requests.BaseRequestOptions;
import requests.ImageRequestOptions;

public final class TaskRunner extends AsyncTask {
    // Selects which of the bundled tasks this instance runs.
    public final int mode;
    /**
     * The cast target depends on mode: an AdFetchState for 0, the gallery activity for 1, and the
     * slideshow activity otherwise. A mismatched pairing throws ClassCastException.
     */
    public final Object target;

    /**
     * Used for the activity-backed modes; passing 0 here would make doInBackground cast the
     * activity to AdFetchState.
     */
    public TaskRunner(Activity activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    public TaskRunner(AdFetchState adFetchState) {
        this.mode = 0;
        this.target = adFetchState;
    }

    /**
     * Only mode 1 dismisses the shared dialog and finishes the activity; other modes just call
     * super. Exceptions are swallowed so a torn-down window cannot crash the UI thread.
     */
    public final void finishActivity(Void v) {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onPostExecute(v);
                return;
        }
        super.onPostExecute(v);
        try {
            try {
                if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                    DialogHolder.dialog.dismiss();
                }
            } catch (Exception e) {
            } finally {
                // Clears the static reference even if dismiss threw, so the next run starts with
                // no stale dialog.
                DialogHolder.dialog = null;
            }
            Activity activity = (Wallpaper_GalleryActivityFace) this.target;
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } catch (Exception e2) {
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                AdFetchState adFetchState = (AdFetchState) this.target;
                try {
                    // Waits at most 1000 ms. On timeout, interruption or failure the error is only
                    // logged and the URL is still built, just without applying ad data.
                    adFetchState.adData = (da) adFetchState.adFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.warn("", e);
                } catch (TimeoutException e2) {
                    Logger.warn("", e2);
                }
                android.net.Uri.Builder builder = new android.net.Uri.Builder();
                // The path is taken from a config value and appended as already encoded, so it is
                // not escaped again.
                builder.scheme("https://").appendEncodedPath((String) wg.d.k());
                RequestParams requestParams = adFetchState.requestParams;
                builder.appendQueryParameter("query", requestParams.query);
                builder.appendQueryParameter("pubId", requestParams.pubId);
                builder.appendQueryParameter("mappver", requestParams.appVersionTag);
                TreeMap<String, String> extraParams = requestParams.extraParams;
                // Extras follow the three fixed parameters in sorted key order. An extra named
                // "query" adds a second parameter instead of replacing the first.
                for (String key : extraParams.keySet()) {
                    builder.appendQueryParameter(key, extraParams.get(key));
                }
                android.net.Uri uri = builder.build();
                da adData = adFetchState.adData;
                if (adData != null) {
                    try {
                        Context context = adFetchState.context;
                        // When ad data is present, the URI is rewritten by da.d using a value
                        // derived from the context. If that throws ea, the unmodified URI is kept.
                        uri = da.d(uri, adData.b.e(context));
                    } catch (ea e3) {
                        Logger.warn("Unable to process ad data", e3);
                    }
                }
                // Passes the base URL, "#" and the encoded query string to oc1.k; its string
                // result becomes the argument to onPostExecute.
                return oc1.k(adFetchState.getBaseUrl(), "#", uri.getEncodedQuery());
            case 1:
                // Modes 1 and default both delegate to prepareAssets, which switches on mode
                // again.
                prepareAssets();
                return null;
            default:
                prepareAssets();
                return null;
        }
    }

    public final void prepareAssets() {
        switch (this.mode) {
            case 1:
                BaseRequestOptions imageRequestOptions = new ImageRequestOptions();
                imageRequestOptions.cachePolicy(CachePolicy.PRESET);
                imageRequestOptions.configure();
                imageRequestOptions.transform(DecodeStrategies.STANDARD, new ImageTransform());
                // The static gallery lists are emptied again here, off the UI thread; onPreExecute
                // already cleared them.
                Wallpaper_GalleryActivityFace.imageList.clear();
                Wallpaper_GalleryActivityFace.albumList.clear();
                int i = GalleryConstants.INITIAL_INDEX;
                return;
            default:
                Object obj = this.target;
                try {
                    EffectStorage.createDirectories();
                    EffectStorage.createDirectories();
                    Context context = (Wallpaper_ListDesignSlideshow) obj;
                    AssetManager themeAssets = ((Wallpaper_ListDesignSlideshow) obj).getAssets();
                    // For a base dir of "/x" the theme folder is "/x/ani_theme".
                    String themeDir = EffectStorage.baseDir + "/ani_theme";
                    context.getExternalFilesDir(null);
                    // Copies the "theme" asset folder into the theme directory; the "mask" folder
                    // goes to the directory returned by ensureFaceMaskDir.
                    com.bumptech.glide.e_2.copyAssetDir(themeAssets, "theme", themeDir);
                    AssetManager maskAssets = ((Wallpaper_ListDesignSlideshow) obj).getAssets();
                    String maskDir = EffectStorage.ensureFaceMaskDir();
                    context.getExternalFilesDir(null);
                    com.bumptech.glide.e_2.copyAssetDir(maskAssets, "mask", maskDir);
                    return;
                } catch (Exception e4) {
                    return;
                } catch (NoSuchMethodError e5) {
                    return;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                AdFetchState adFetchState = (AdFetchState) this.target;
                String url = (String) obj;
                WebView webView = adFetchState.webView;
                // Nothing is loaded when the state has no WebView or the background step returned
                // no URL.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            case 1:
                // Routed through finishActivity, which only dismisses the dialog and finishes the
                // activity when mode is 1.
                finishActivity((Void) obj);
                return;
            default:
                finishActivity((Void) obj);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 1:
                Activity activity = (Wallpaper_GalleryActivityFace) this.target;
                super.onPreExecute();
                try {
                    if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                        DialogHolder.dialog.dismiss();
                    }
                } catch (Exception e) {
                } finally {
                    DialogHolder.dialog = null;
                }
                try {
                    // ProgressDialog.show already displays the dialog; the extra show and
                    // non-cancelable setting apply only if it is not showing and the activity is
                    // not finishing.
                    DialogHolder.dialog = ProgressDialog.show(activity, "Loading", "", false);
                    if (!(DialogHolder.dialog.isShowing() || activity.isFinishing())) {
                        DialogHolder.dialog.show();
                        DialogHolder.dialog.setCancelable(false);
                    }
                } catch (Exception e2) {
                }
                // The field stays null when building the dialog failed above.
                if (DialogHolder.dialog != null) {
                    DialogHolder.dialog.show();
                }
                // Both lists start empty before the background work begins.
                Wallpaper_GalleryActivityFace.imageList.clear();
                Wallpaper_GalleryActivityFace.albumList.clear();
                return;
            case 2:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        switch (this.mode) {
            case 1:
                // progress[0] is a zero-based index, where -1 signals that the item could not be
                // picked.
                Integer[] progress = (Integer[]) objArr;
                Activity activity = (Wallpaper_GalleryActivityFace) this.target;
                super.onProgressUpdate(progress);
                if (DialogHolder.dialog != null) {
                    if (progress[0].intValue() != -1) {
                        // Index 2 with five selected items shows "3/5".
                        DialogHolder.dialog.setMessage((progress[0].intValue() + 1) + "/" + Wallpaper_GalleryActivityFace.selectedItems.size());
                        return;
                    }
                    // A -1 index shows a short toast instead of updating the dialog message.
                    Toast.makeText(activity, "Can't pick phot", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }
}
