/*
 * Plays a video file as a live wallpaper through OpenGL. onSurfaceCreated builds a VideoGlView,
 * picks a GLES 3 or GLES 2 renderer from the device's reqGlEsVersion and calls startVideo, which
 * takes the video path from the "background" preference, reads the video's size and rotation,
 * builds the player and hands it to the renderer. Becoming visible resumes the view and calls
 * startVideo again. Hiding or losing the surface calls releasePlayer, which saves the playback
 * position that startVideo seeks back to when the path has not changed. Launcher offsets pan the
 * renderer only while slideWallpaper is set and the engine is not a preview.
 */
package app.video.wallpaper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.Toast;

import common.SoundSetting;
import app.effects.EffectStorage;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video.GLWallpaperService;

import f8.k0_2;
import f8.l1_2;

import j0.k_2;

import java.util.HashSet;

import l3.b2_2;
import l3.h0_2;
import l3.l0_2;
import l3.n0_2;
import l3.p0_2;
import l3.p2_2;
import l3.t_2;
import l3.w0_2;
import l3.w2_2;

import m3.v_2;

import m5.e0_2;
import m5.f0_2;

import z3.o_2;

public final class VideoWallpaperEngine extends WallpaperService.Engine {

    /**
     * The wallpaper service that owns this engine; it supplies the "options" preferences and the
     * ActivityManager.
     */
    public final GLWallpaperService service;
    /**
     * Set only at the end of onVisibilityChanged, after startVideo has run, so startVideo in that
     * same call still sees the earlier value.
     */
    public boolean visible;
    public final Context context;
    public boolean started;
    public VideoGlView glView = null;
    public p2_2 player = null;
    public String videoPath = null;
    /**
     * Holds the path from the previous startVideo call; startVideo compares it with the new path
     * to decide whether to resume at playbackPosition.
     */
    public String lastVideoPath = null;
    public VideoRenderer renderer = null;
    public boolean slideWallpaper = false;
    /**
     * Rotation, width and height are filled by readVideoMetadata and passed to
     * renderer.setVideoSize.
     */
    public int videoRotation = 0;
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Saved by releasePlayer only while player.i() is true, so otherwise it keeps the value from
     * an earlier release.
     */
    public long playbackPosition = 0;

    public VideoWallpaperEngine(GLWallpaperService service, Context context) {
        // WallpaperService.Engine is an inner class, so its constructor needs the enclosing
        // service instance given this way.
        service.super();
        this.service = service;
        this.context = context;
        // With touch events off, the engine receives no touch callbacks.
        setTouchEventsEnabled(false);
    }


    /**
     * Rebuilds the player unless the engine is visible, started and still holds a player; in that
     * case it only sets the play flag again.
     */
    public void startVideo() {
        // The old path is kept before videoPath is recomputed so the resume check further down can
        // compare the two.
        lastVideoPath = videoPath;
        videoPath = "";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // The path is the folder that EffectStorage gives for the "background" preference, plus
        // the fixed file name video.mp4.
        videoPath = EffectStorage.getSourceEffectPath(preferences.getString("background", "")) + "/video.mp4";
        // A first call always rebuilds, because player is null and started is false; for example,
        // the startVideo call from onSurfaceCreated takes this branch.
        if (!visible || !started || player == null) {
            // A player left from an earlier start is released first, so one decoder runs.
            releasePlayer();
            try {
                readVideoMetadata();
            } catch (Exception e) {
                e.printStackTrace();
            }
            t_2 builder = new t_2(context);
            o_2.f(!builder.r);
            builder.r = true;
            player = new p2_2(builder);
            player.t();
            applyVolume();
            // renderer is set before any call here, since onSurfaceCreated creates it first and
            // onVisibilityChanged returns early while it is null.
            renderer.setVideoSize(videoWidth, videoHeight, videoRotation);
            renderer.setPlayer(player);
            w0_2 mediaItemBuilder = new w0_2();
            mediaItemBuilder.e = videoPath == null ? null : Uri.parse(videoPath);
            player.q(k0_2.s(mediaItemBuilder.a()));
            player.s(true);

            // seek to the start of the first item
            player.r();
            h0_2 seekImpl = player.b;
            seekImpl.J();
            v_2 analytics = (v_2) seekImpl.r;
            // The flag D means the event below is reported only the first time a seek reaches this
            // collector.
            if (!analytics.D) {
                m3.b_2 eventTime = analytics.M();
                analytics.D = true;
                analytics.R(eventTime, -1, new m3.o_2(eventTime, 0));
            }
            w2_2 timeline = seekImpl.X.a;
            if (timeline.r() || timeline.q() > 0) {
                seekImpl.D++;
                if (seekImpl.p()) {
                    m5.o_2.f("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    l0_2 update = new l0_2(seekImpl.X);
                    update.a(1);
                    h0_2 target = seekImpl.j.v;
                    target.i.c(new f.t_2(target, update, 5));
                } else {
                    b2_2 info = seekImpl.X;
                    int state = info.e;
                    // Since && binds tighter than ||, this reads state == 3 || (state == 4 &&
                    // !timeline.r()); in either case the state is moved to 2 before seeking.
                    if (state == 3 || state == 4 && !timeline.r()) {
                        info = seekImpl.X.f(2);
                    }
                    int oldIndex = seekImpl.d();
                    b2_2 newInfo = seekImpl.z(info, timeline, seekImpl.A(timeline, 0, 0L));
                    long positionUs = m5.h0_2.J(0L);
                    // Message 3 sends the timeline, window 0 and the converted position to the
                    // handler k.C.
                    seekImpl.k.C.a(3, new n0_2(timeline, 0, positionUs)).b();
                    seekImpl.H(newInfo, 0, 1, true, 1, seekImpl.v(newInfo), oldIndex);
                }
            }
            player.t();

            // prepare the player
            player.r();
            h0_2 prepareImpl = player.b;
            prepareImpl.J();
            boolean playWhenReady = prepareImpl.i();
            int playerCommand = prepareImpl.y.e(2, playWhenReady);
            // The second argument is 2 when playWhenReady is true and the command is not 1; for
            // example, playWhenReady true with command 1 gives 1.
            prepareImpl.G(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
            b2_2 prepareInfo = prepareImpl.X;
            // Prepare runs only from state 1; the new state is 4 when the timeline's r() is true,
            // otherwise 2, and message 0 is sent to the handler.
            if (prepareInfo.e == 1) {
                b2_2 clearedInfo = prepareInfo.e(null);
                b2_2 preparedInfo = clearedInfo.f(clearedInfo.a.r() ? 4 : 2);
                prepareImpl.D++;
                f0_2 handler = prepareImpl.k.C;
                e0_2 message = f0_2.b();
                message.a = handler.a.obtainMessage(0);
                message.b();
                prepareImpl.H(preparedInfo, 1, 1, false, 5, -9223372036854775807L, -1);
            }

            // Resumes only when the path is the same as before. On a first start lastVideoPath is
            // null, so playback begins at 0; if path A was released at position 5000 and A is
            // started again, the player seeks to 5000 in window player.d().
            if (lastVideoPath != null && lastVideoPath.equals(videoPath)) {
                // resume from the saved position
                long position = playbackPosition;
                int windowIndex = player.d();
                player.r();
                h0_2 resumeImpl = player.b;
                resumeImpl.J();
                o_2.b(windowIndex >= 0);
                v_2 resumeAnalytics = (v_2) resumeImpl.r;
                if (!resumeAnalytics.D) {
                    m3.b_2 eventTime = resumeAnalytics.M();
                    resumeAnalytics.D = true;
                    resumeAnalytics.R(eventTime, -1, new m3.o_2(eventTime, 0));
                }
                w2_2 resumeTimeline = resumeImpl.X.a;
                // Unlike the seek above, this one needs windowIndex to be below timeline.q()
                // unless timeline.r() is true.
                if (resumeTimeline.r() || windowIndex < resumeTimeline.q()) {
                    resumeImpl.D++;
                    if (resumeImpl.p()) {
                        m5.o_2.f("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                        l0_2 update = new l0_2(resumeImpl.X);
                        update.a(1);
                        h0_2 target = resumeImpl.j.v;
                        target.i.c(new f.t_2(target, update, 5));
                    } else {
                        b2_2 resumeInfo = resumeImpl.X;
                        int resumeState = resumeInfo.e;
                        if (resumeState == 3 || resumeState == 4 && !resumeTimeline.r()) {
                            resumeInfo = resumeImpl.X.f(2);
                        }
                        int previousIndex = resumeImpl.d();
                        b2_2 seekedInfo = resumeImpl.z(resumeInfo, resumeTimeline, resumeImpl.A(resumeTimeline, windowIndex, position));
                        long resumePositionUs = m5.h0_2.J(position);
                        resumeImpl.k.C.a(3, new n0_2(resumeTimeline, windowIndex, resumePositionUs)).b();
                        resumeImpl.H(seekedInfo, 0, 1, true, 1, resumeImpl.v(seekedInfo), previousIndex);
                    }
                }
            }
            // Sets the play flag again after the seeks, so playback starts whether or not a resume
            // seek ran.
            player.s(true);
            // started stays true until the engine is recreated, so later calls while
            // visible with a player only resume playback.
            started = true;
            return;
        }
        player.s(true);
    }

    public void releasePlayer() {
        // Does nothing when there is no player, so calling it twice is harmless.
        if (player != null) {
            try {
                // A failure in these stop steps is caught and ignored, and the release below still
                // runs.
                if (player.i()) {
                    player.s(false);
                    playbackPosition = player.f();
                    // stop playback
                    player.r();
                    h0_2 stopImpl = player.b;
                    stopImpl.J();
                    stopImpl.y.e(1, stopImpl.i());
                    stopImpl.E(null);
                    l1_2 emptyCues = l1_2.z;
                    long positionUs = stopImpl.X.r;
                    new z4.c_2(positionUs, emptyCues);
                }
            } catch (Exception e) {
            }
            // release the player
            player.r();
            h0_2 impl = player.b;
            // Builds the release log line from the player's identity hash in hex, a library tag,
            // m5.h0_2.e and the module string read below.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(impl))).append(" [ExoPlayerLib/2.19.1] [")
                    .append(m5.h0_2.e).append("] [");
            HashSet registeredModules = p0_2.a;
            String registeredModulesString;
            // The module string is read while holding the lock on p0_2.class.
            synchronized (p0_2.class) {
                registeredModulesString = p0_2.b;
            }
            m5.o_2.e("ExoPlayerImpl", builder.append(registeredModulesString).append("]").toString());
            impl.J();
            // When m5.h0_2.a is below 21, the AudioTrack in L is released and cleared.
            if (m5.h0_2.a < 21) {
                AudioTrack track = impl.L;
                if (track != null) {
                    track.release();
                    impl.L = null;
                }
            }
            impl.x.h(false);
            impl.z.b(false);
            impl.A.b(false);
            l3.d_2 audioFocus = impl.y;
            audioFocus.c = null;
            audioFocus.a();
            if (!impl.k.x()) {
                impl.l.l(10, new k_2(9));
            }
            impl.l.k();
            // A null token removes every pending callback and message from the handler.
            impl.i.a.removeCallbacksAndMessages(null);
            l5.e_2 bandwidthMeter = impl.t;
            m3.a_2 analyticsCollector = impl.r;
            ((l5.t_2) bandwidthMeter).b.H(analyticsCollector);
            b2_2 info = impl.X;
            if (info.o) {
                impl.X = info.a();
            }
            // The state is set to 1, then the fields p and q are reset from r and to 0.
            b2_2 idleInfo = impl.X.f(1);
            impl.X = idleInfo;
            b2_2 resetInfo = idleInfo.b(idleInfo.b);
            impl.X = resetInfo;
            resetInfo.p = resetInfo.r;
            impl.X.q = 0L;
            v_2 collector = (v_2) impl.r;
            f0_2 handler = collector.C;
            o_2.g(handler);
            handler.c(new androidx.activity.d_2(8, collector));
            impl.h.a();
            // The output Surface in N is released and cleared so it is not kept after the player
            // is gone.
            Surface surface = impl.N;
            if (surface != null) {
                surface.release();
                impl.N = null;
            }
            String cueField = z4.c_2.x;
            // Clearing the field makes the next startVideo build a new player.
            player = null;
        }
    }

    /**
     * A missing key gives null, and parseInt then throws. Any failure falls back to a 720x1280 size
     * with rotation 0.
     */
    public void readVideoMetadata() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            mediaMetadataRetriever.release();
            // Parsing happens after the release, so a parse failure reaches the catch with the
            // retriever already released; the second release there has its own try for that
            // reason.
            videoRotation = Integer.parseInt(rotation);
            videoWidth = Integer.parseInt(width);
            videoHeight = Integer.parseInt(height);
        } catch (Exception ex) {
            videoRotation = 0;
            // The fallback is a portrait frame 720 wide and 1280 tall.
            videoWidth = 720;
            videoHeight = 1280;
            // A failed setDataSource or extraction skipped the release above.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * When SoundSetting.soundEnabled is false the player is muted. When it is true, a volume of 0 or
     * less is raised to 1 and any higher volume is kept.
     */
    public void applyVolume() {
        if (player != null) {
            // A new PlayerListener is added on each call, and startVideo calls this once per new
            // player.
            PlayerListener playerListener = new PlayerListener(this);
            player.r();
            h0_2 listener = player.b;
            listener.l.a(playerListener);
        }
        // SoundSetting.soundEnabled is a static flag read at the moment of the call, so a later
        // change takes effect at the next rebuild.
        if (!SoundSetting.soundEnabled) {
            player.u(0.0f);
            player.r();
            h0_2 mutedImpl = player.b;
            mutedImpl.J();
            int rendererCount = mutedImpl.g.length;
            for (int i = 0; i < rendererCount; i++) {
                player.r();
                h0_2 current = player.b;
                current.J();
                int trackType = current.g[i].w;
            }
            return;
        }
        player.r();
        h0_2 volumeImpl = player.b;
        volumeImpl.J();
        // S is the player's current volume, read after J().
        if (volumeImpl.S <= 0.0f) {
            player.u(1.0f);
        }
        player.r();
        h0_2 trackImpl = player.b;
        trackImpl.J();
        int rendererCount2 = trackImpl.g.length;
        for (int i2 = 0; i2 < rendererCount2; i2++) {
            player.r();
            h0_2 current2 = player.b;
            current2.J();
            int trackType2 = current2.g[i2].w;
        }
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Read from the "options" preferences with a default of false.
        slideWallpaper = service.getSharedPreferences("options", Context.MODE_PRIVATE).getBoolean("slideWallpaper", false);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        if (slideWallpaper && !isPreview()) {
            // For example, xOffset 0.5 gives a pan of 0, xOffset 0 gives 0.5 and xOffset 1 gives
            // -0.5.
            renderer.setPanOffset(0.5f - xOffset, 0.5f - yOffset);
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // Passes the new surface size to the renderer, the same call onSurfaceCreated makes with
        // the initial frame.
        renderer.setScreenSize(width, height);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // The old view is disposed before a new one is made, so a recreated surface holds a single
        // view.
        if (glView != null) {
            glView.dispose();
            glView = null;
        }
        glView = new VideoGlView(this, this.context);
        ActivityManager activityManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            int esVersion = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
            // reqGlEsVersion keeps the major version in its upper 16 bits, so 196608 (0x30000) is
            // 3.0 and 131072 (0x20000) is 2.0.
            if (esVersion >= 196608) {
                glView.setEGLContextClientVersion(3);
                renderer = new VideoRendererGles3(this.context);
            } else if (esVersion >= 131072) {
                glView.setEGLContextClientVersion(2);
                renderer = new VideoRendererGles2(this.context);
            } else {
                Toast.makeText(this.context, R.string.wallpaper_gles_version, Toast.LENGTH_LONG).show();
                throw new RuntimeException("Needs GLESv2 or higher");
            }
            // Asks the view to keep its EGL context when onPause is called on hide, so GL state
            // need not be rebuilt on resume.
            glView.setPreserveEGLContextOnPause(true);
            glView.setRenderer(renderer);
            glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            renderer.setScreenSize(holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
            startVideo();
            return;
        }
        throw new RuntimeException("Cannot get ActivityManager");
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // The player is released before the view is disposed.
        releasePlayer();
        glView.dispose();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Visibility changes are ignored until onSurfaceCreated has made a renderer.
        if (renderer == null) {
            return;
        }
        if (visible) {
            // Read again here because hiding sets slideWallpaper to false.
            slideWallpaper = service.getSharedPreferences("options", Context.MODE_PRIVATE).getBoolean("slideWallpaper", false);
            glView.onResume();
            // This runs before visible is set, so after a hide, when visible is still false and
            // player is null, startVideo rebuilds the player.
            startVideo();
            this.visible = true;
            return;
        }
        releasePlayer();
        glView.onPause();
        // Set to false while hidden so onOffsetsChanged does no panning.
        slideWallpaper = false;
        this.visible = false;
    }
}
