/*
 * Renders a layered parallax wallpaper with OpenGL ES 2.0. When the chosen background differs from
 * the loaded one, onSurfaceChanged reads that background folder's infor.txt and layer images into
 * textures and adds a dim overlay texture at the end. onDrawFrame then draws each layer with an
 * offset from the sensor tracker's azimuth and pitch, a back-and-forth drift and a slowly pulsing
 * zoom, followed by the overlay and numbered effect frames uploaded to texture 0. applyPreferences
 * turns stored settings into depth, zoom, dim and filter values; zoom reaches the projection only
 * at the next surface change. A failed upload switches to a single bundled fallback image.
 */
package wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import decode.DecodeFormat;

import app.effects.EffectStorage;

import gif.GifOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import keys.Keys;

import render.LayerDrawer;

import request.BaseRequestOptions;
import request.RequestOptions;

import resample.Downsampler;

import app.compat.SensorDataSource;

import util.BitmapFiles;

public final class WallpaperRenderer implements GLSurfaceView.Renderer {
    /**
     * Projection times view, recomputed at the start of every frame and cloned for each draw, so
     * each draw's translate and scale stay local.
     */
    public final float[] mvpMatrix;
    /**
     * Set in onSurfaceChanged from the screen ratio and zoomFactor, with near plane 3 and far
     * plane 7.
     */
    public final float[] projectionMatrix;
    /** Contains location and direction of the camera */
    public final float[] viewMatrix;
    /** Wallpaper context */
    public final Context context;
    /** String to check which background is to be loaded */
    public String backgroundName;
    /**
     * LayerInfo entries in texture order, one per layer image found on disk; not read while
     * useFallback is set.
     */
    public ArrayList layers;
    /**
     * Integer multipliers for each texture's sensor offset. onSurfaceChanged appends an extra 1
     * for the overlay, and onDrawFrame treats a missing entry as 1.
     */
    public final ArrayList vectorScales;
    /**
     * True only for the constructor that takes a name; applyPreferences then keeps that name
     * instead of reading the background preference.
     */
    public final boolean fixedBackground;
    public final SensorTracker sensorHandler;
    public final SharedPreferences preferences;
    /**
     * When true, the last texture is the dim overlay, drawn after the layer loop with the plain
     * matrix.
     */
    public boolean hasTopLayer = false;
    /**
     * When true, textures holds only the fallback image and its depth order counts as 0.
     */
    public boolean useFallback = false;
    public LayerDrawer layerDrawer;
    /**
     * GL texture names: layer textures first, then the overlay when hasTopLayer is set.
     */
    public int[] textures;
    /**
     * Half-size of the frustum's near plane on the short axis; smaller values take in less of the
     * scene, so layers appear larger.
     */
    public float zoomFactor;
    public boolean sensorEnabled;
    public float maxOffsetX;
    public float maxOffsetY;
    /**
     * Configuration orientation captured in applyPreferences; only portrait puts width over height
     * on the horizontal axis of the frustum.
     */
    public int orientation;
    /**
     * Per-texture x and y sensor offsets, filled at the start of each frame.
     */
    public float[][] layerOffsets;
    /**
     * Folder name whose infor.txt and effect frames are read; it keeps the loaded background after
     * backgroundName is reset to "fallback".
     */
    public String backgroundDir;
    /**
     * Per-texture move_layer values that multiply the shared drift; the overlay gets 0.
     */
    public int[] moveFactors;
    /**
     * Per-texture zoom_layer values (0 for the overlay) that the zoom block in onDrawFrame uses to
     * choose which layers scale.
     */
    public int[] zoomFactors;
    /**
     * Freezes only the scale pulse; drift, sensor offsets and effect frames keep running.
     */
    public boolean paused;
    /**
     * Cleared by applyPreferences so that the next frame allocates layerOffsets again.
     */
    public boolean initialized;
    /**
     * Drift direction, +1 or -1, flipped when scrollPosition passes plus or minus 480.
     */
    public float scrollSpeed = 1.0f;
    /**
     * Drift position, moved by scrollSpeed once per drawn layer.
     */
    public int scrollPosition = 0;
    /**
     * Name recorded after the last load; onSurfaceChanged rebuilds textures only when
     * backgroundName differs from it.
     */
    public String loadedBackground;
    /**
     * Strength of the sensor parallax, derived from the depth preference.
     */
    public double depth;
    /**
     * Time in milliseconds at which the current effect frame became due; advanced in fixed steps.
     */
    public double lastFrameTime;
    /**
     * Alpha of the black overlay, set to twice the dim preference.
     */
    public int dimAlpha;
    public Bitmap effectBitmap;
    /**
     * Number N of the effect frame file dN shown; starts at 1.
     */
    public int effectIndex;
    /**
     * Gates all effect drawing; read from the top_effect flag.
     */
    public boolean topEffect;
    /**
     * Current zoom pulse; it falls by scaleStep until it drops below 1.0, then rises until it
     * passes 1.1.
     */
    public float scale;
    /**
     * Per-layer pulse step, set to +0.0001 or -0.0001 at the turning points.
     */
    public float scaleStep;

    /**
     * Builds a renderer that follows the background preference. applyPreferences runs last because
     * it reads the preferences, context and sensorHandler assigned above.
     */
    public WallpaperRenderer(Context context) {
        this.mvpMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.viewMatrix = new float[16];
        // Converts the nanosecond clock to milliseconds, the unit that advanceEffect compares
        // against.
        this.lastFrameTime = ((double) System.nanoTime()) / 1000000.0d;
        this.effectIndex = 1;
        this.scale = 1.1f;
        this.scaleStep = 0.0001f;
        this.vectorScales = new ArrayList();
        new EffectStorage(context);
        this.context = context;
        this.sensorHandler = new SensorTracker(context);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.fixedBackground = false;
        applyPreferences();
    }

    /**
     * Builds a renderer fixed to backgroundName; fixedBackground must be set before
     * applyPreferences so the preference does not overwrite the name.
     */
    public WallpaperRenderer(Context context, String backgroundName) {
        this.mvpMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.lastFrameTime = ((double) System.nanoTime()) / 1000000.0d;
        this.effectIndex = 1;
        this.scale = 1.1f;
        this.scaleStep = 0.0001f;
        this.vectorScales = new ArrayList();
        new EffectStorage(context);
        this.context = context;
        this.sensorHandler = new SensorTracker(context);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.backgroundName = backgroundName;
        this.fixedBackground = true;
        applyPreferences();
    }

    /**
     * Replaces all textures with the bundled fallback image in one fresh texture, clears
     * hasTopLayer so onDrawFrame draws that texture as its only layer, and records "fallback" as
     * loaded. It deletes and creates textures, so it must run on the GL thread. A failed image
     * load still leaves a texture name bound, with no image uploaded.
     */
    public final void loadFallback() {
        Bitmap loadFallbackBitmap;
        int[] oldTextures = this.textures;
        if (oldTextures != null) {
            // Frees every earlier name, including a partly uploaded set when this is called from
            // the upload loop.
            GLES20.glDeleteTextures(oldTextures.length, oldTextures, 0);
        }
        this.useFallback = true;
        this.hasTopLayer = false;
        Context context = this.context;
        try {
            loadFallbackBitmap = (Bitmap) Glide.c(context).c(context).e().D(Uri.parse("file:///android_asset/wallpaper/fallback.png")).F(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            loadFallbackBitmap = null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            loadFallbackBitmap = null;
        }
        this.textures = new int[1];
        // A name of its own, so effect frames uploaded to texture 0 leave the fallback image alone.
        GLES20.glGenTextures(1, this.textures, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Skipped when the load failed or was interrupted, which leaves the texture empty.
        if (loadFallbackBitmap != null) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, loadFallbackBitmap, 0);
        }
        this.layerDrawer = new LayerDrawer();
        this.loadedBackground = "fallback";
    }

    /**
     * Decodes effect frame d<i> from the background's effect folder, preferring .jpg over .png,
     * uploads it to texture name 0 and draws it once over whatever this frame has drawn so far. A
     * NullPointerException during upload or draw drops the whole background to the fallback; any
     * other exception is swallowed and the frame is skipped.
     */
    public final void loadEffect(int i) {
        String path;
        try {
        	String pngPath = EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + i + ".png";
        	
            if (com.bumptech.glide.e_2.fileExists(EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + i + ".jpg")) {
                path = EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + i + ".jpg";
            } else {
                path = pngPath;
            }
            this.effectBitmap = BitmapFiles.decodeFile(this.context, new File(path));
            // Texture 0 is the default texture, not a generated one, so each frame's upload
            // replaces the previous frame's image without touching the layer textures.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            try {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.effectBitmap, 0);
                float[] effectMatrix = this.mvpMatrix.clone();
                // Scales x to 9/16 of y so the frame keeps a 9:16 shape under the pulse: with
                // scale 1.1 that gives x 0.61875 and y 1.1, and z is flattened to 0.
                Matrix.scaleM(effectMatrix, 0, (this.scale * 9.0f) / 16.0f, this.scale, 0.0f);
                this.layerDrawer.draw(0, effectMatrix);
            } catch (NullPointerException unused) {
                // Abandons the loaded background entirely, not just this effect frame.
                loadFallback();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Steps the effect frame when it is due and draws it, wrapping to d1 when dN has neither a
     * .png nor a .jpg. lastFrameTime moves by a fixed 33.3 ms rather than to the current time, so
     * after a stall the index advances once per call until it catches up; 100 ms late, the next
     * three calls each step. When no step is due, the same frame is decoded and drawn again. If d1
     * is missing too, nothing is drawn.
     */
    public final void advanceEffect() {
        double nanoTime = ((double) System.nanoTime()) / 1000000.0d;
        // Moves to the next effect frame every 33.3 ms (30 frames per second)
        if (nanoTime - this.lastFrameTime >= 33.333333333333336d) {
            this.effectIndex++;
            this.lastFrameTime += 33.333333333333336d;
        }
        if (com.bumptech.glide.e_2.fileExists(EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + this.effectIndex + ".png") || com.bumptech.glide.e_2.fileExists(EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + this.effectIndex + ".jpg")) {
            loadEffect(this.effectIndex);
            return;
        }
        // The next numbered file is missing, so playback restarts at the first frame.
        this.effectIndex = 1;
        if (com.bumptech.glide.e_2.fileExists(EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + this.effectIndex + ".png") || com.bumptech.glide.e_2.fileExists(EffectStorage.getSourceEffectPath(this.backgroundDir) + "/effect/d" + this.effectIndex + ".jpg")) {
            loadEffect(this.effectIndex);
        }
    }

    /**
     * Resets the pulse and pause state, then converts the string preferences into the values used
     * elsewhere. Each value goes through Double.parseDouble, so a non-numeric stored value throws.
     * Examples: depth 50 gives 0.006; zoom 50 gives 0.8 and zoom 100 gives 0.6; dim 50 gives alpha
     * 100; sensitivity 20 gives a target gain of 0.2.
     */
    public final void applyPreferences() {
        this.scale = 1.1f;
        this.scaleStep = 0.0001f;
        this.paused = false;
        if (!this.fixedBackground) {
            this.backgroundName = this.preferences.getString("background", "fallback");
        }
        // Read from a separate private preferences file, not the default one used for the other
        // settings.
        this.topEffect = this.context.getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", Context.MODE_PRIVATE).getBoolean("top_effect", true);
        this.sensorEnabled = this.preferences.getBoolean(this.context.getString(R.string.wallpaper_pref_sensor_key), this.context.getResources().getBoolean(R.bool.wallpaper_sensor_default));
        this.preferences.getBoolean(this.context.getString(R.string.wallpaper_pref_limit_key), this.context.getResources().getBoolean(R.bool.wallpaper_limit_default));
        this.depth = (Double.parseDouble(this.preferences.getString(this.context.getString(R.string.wallpaper_pref_depth_key), this.context.getString(R.string.wallpaper_pref_depth_default))) * 0.0001d) + 0.001d;
        // Gain for the tracker's current-angle filter; a value of 20 gives 0.01.
        double angleFilterValue = (Double.parseDouble(this.preferences.getString(this.context.getString(R.string.wallpaper_pref_fallback_key), this.context.getString(R.string.wallpaper_pref_fallback_default))) * 0.0005d) + 0.0d;
        this.zoomFactor = (float) (0.6d + ((100.0d - Double.parseDouble(this.preferences.getString(this.context.getString(R.string.wallpaper_pref_zoom_key), this.context.getString(R.string.wallpaper_pref_zoom_default)))) * 0.004d));
        this.preferences.getBoolean(this.context.getString(R.string.wallpaper_pref_scroll_key), this.context.getResources().getBoolean(R.bool.wallpaper_scroll_default));
        Double.parseDouble(this.preferences.getString(this.context.getString(R.string.wallpaper_pref_scroll_amount_key), this.context.getString(R.string.wallpaper_pref_scroll_amount_default)));
        int dim = (int) (Double.parseDouble(this.preferences.getString(this.context.getString(R.string.wallpaper_pref_dim_key), this.context.getString(R.string.wallpaper_pref_dim_default))) * 2.0d);
        this.dimAlpha = dim;
        SensorTracker sensorTracker = this.sensorHandler;
        sensorTracker.currentFilter.gain = angleFilterValue;
        double positionFilterValue = (Double.parseDouble(this.preferences.getString(this.context.getString(R.string.wallpaper_pref_sensitivity_key), this.context.getString(R.string.wallpaper_pref_sensitivity_default))) * 0.005d) + 0.1d;
        sensorTracker.targetFilter.gain = positionFilterValue;
        // Makes onDrawFrame size layerOffsets again on its next frame, one row per texture at that
        // moment.
        this.initialized = false;
        this.orientation = this.context.getResources().getConfiguration().orientation;
        // Registers the tracker at game rate for each sensor the source lists; nothing is
        // registered when the preference is off or the source is null.
        if (this.sensorEnabled) {
            SensorDataSource sensorSource = sensorTracker.sensorSource;
            if (sensorSource != null) {
                for (Sensor sensor : sensorSource.getSensors()) {
                    sensorTracker.sensorManager.registerListener(sensorTracker, sensor, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        }
    }

    /**
     * Draws one frame. It computes each layer's sensor offset, reads the effect position from
     * infor.txt, then draws the layers in texture order with drift, offset and pulse, followed by
     * the overlay and the effect frames at their position. onSurfaceChanged must have filled
     * textures and layerDrawer first.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        double zOrder;
        // Puts the camera at z = 3, looking at the origin with y up, so the origin lies at
        // distance 3, on the frustum's near plane.
        Matrix.setLookAtM(this.viewMatrix, 0, 0.0f, 0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        // The opaque black clear color is set when textures load.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (!this.initialized) {
            this.layerOffsets = new float[this.textures.length][2];
            this.initialized = true;
        }
        // Stops one short of textures.length, so the overlay keeps offset 0, 0; with the single
        // fallback texture the loop runs zero times.
        for (int i = 0; i < this.textures.length - 1; i++) {
            if (!this.useFallback) {
                zOrder = ((LayerInfo) this.layers.get(i)).zOrder;
            } else {
                zOrder = 0.0d;
            }
            // The two negations cancel, so offsetX = depth * zOrder * azimuth / 360; with depth
            // 0.006, zOrder 2 and azimuth 90 that is 0.003, and offsetY is built the same way from
            // pitch.
            float offsetX = (float) -(0.0d - ((this.depth * zOrder) * (this.sensorHandler.azimuth / 360.0d)));
            float offsetY = (float) ((this.sensorHandler.pitch / 360.0d) * this.depth * zOrder);
            if (Math.abs(offsetX) <= this.maxOffsetX) {
                Math.abs(offsetY);
            }
            if (!(Math.abs(offsetY) > this.maxOffsetY)) {
                Math.abs(offsetY);
            }
            // A missing entry, as after loadFallback has cleared the list, scales by 1.
            int vectorScale = this.vectorScales.size() > i ? ((Integer) this.vectorScales.get(i)).intValue() : 1;
            float[] layerOffset = this.layerOffsets[i];
            layerOffset[0] = vectorScale * offsetX;
            // y is negated, so a positive pitch offset translates the layer toward negative y.
            layerOffset[1] = -vectorScale * offsetY;
        }
        // With the overlay present it is left out here and drawn after the loop; the fallback
        // draws its one texture here.
        int layerCount = this.hasTopLayer ? this.textures.length - 1 : this.textures.length;
        // infor.txt is read again on every frame.
        String infoPath = EffectStorage.getSourceEffectPath(this.backgroundDir) + "/infor.txt";
        // Layer after which the animated effect is drawn, -1 draws it on top of everything
        int effectLayer = -1;
        try {
            // Uses the second space-separated token of the first line containing index_effect; a
            // missing file or token, or a non-number, is swallowed and leaves -1.
            String[] lines = com.bumptech.glide.e_2.readText(infoPath).split("\n");
            for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                if (lines[lineIndex].contains("index_effect")) {
                    effectLayer = Integer.parseInt(lines[lineIndex].split(" ")[1]);
                    break;
                }
            }
        } catch (Exception unused) {
        }
        int layer = 0;
        while (true) {
            // A failed effect upload swaps in the fallback's single texture mid-loop.
            if (layer >= layerCount || layer >= this.textures.length) {
                break;
            }
            if (!this.paused) {
                // The pulse steps once per drawn layer, not once per frame: going from 1.1 to
                // below 1.0 takes about 1000 steps, which is 250 frames with four layers.
                float newScale = this.scale - (this.scaleStep / 1.0f);
                this.scale = newScale;
                if (newScale < 1.0f) {
                    this.scaleStep = -0.0001f;
                }
                if (newScale > 1.1f) {
                    this.scaleStep = 0.0001f;
                }
            }
            float[] layerMatrix = this.mvpMatrix.clone();
            // Drift also steps once per layer; the float sum is truncated to int, and the position
            // bounces between -481 and 481.
            int position = (int) (this.scrollSpeed + ((float) this.scrollPosition));
            this.scrollPosition = position;
            if (position > 480) {
                this.scrollSpeed = -1.0f;
            }
            if (position < -480) {
                this.scrollSpeed = 1.0f;
            }
            int[] moves = this.moveFactors;
            int moveFactor = (moves == null || layer >= moves.length) ? 0 : moves[layer];
            float[] layerOffset = this.layerOffsets[layer];
            float offsetX = layerOffset[0];
            // Shifts x by scrollPosition * moveFactor * 0.00005 plus the sensor offset. At
            // position 480 with moveFactor 1 the drift adds 0.024; a moveFactor of 0 leaves only
            // the sensor offset.
            Matrix.translateM(layerMatrix, 0, (((float) (this.scrollPosition * moveFactor)) * 0.00005f) + offsetX, layerOffset[1], 0.0f);
            // Layers are zoomed only while no layer moves
            zoom:
            {
                // Only a move_layer value of exactly 1 or -1 counts as moving, and one such value
                // on any layer skips scaling for every layer.
                if (this.moveFactors != null) {
                    int j = 0;
                    while (true) {
                        int[] moveValues = this.moveFactors;
                        if (j >= moveValues.length) {
                            break;
                        }
                        if (moveValues[j] == 1 || moveValues[j] == -1) {
                            break zoom;
                        }
                        j++;
                    }
                }
                // If some zoom_layer value is 1 or -1, only layers with a nonzero value are
                // scaled, so {0, 1, 0, 0} scales layer 1 alone; if none is, every layer is scaled
                // by the pulse. A z scale of 0 flattens the layer.
                if (this.zoomFactors != null) {
                    int k = 0;
                    while (true) {
                        int[] zoomValues = this.zoomFactors;
                        if (k >= zoomValues.length) {
                            float allScale = this.scale;
                            Matrix.scaleM(layerMatrix, 0, allScale, allScale, 0.0f);
                            break;
                        }
                        if (zoomValues[k] != 1 && zoomValues[k] != -1) {
                            k++;
                            continue;
                        }
                        if (zoomValues[layer] != 0) {
                            float layerScale = this.scale;
                            Matrix.scaleM(layerMatrix, 0, layerScale, layerScale, 0.0f);
                        }
                        break;
                    }
                }
            }
            // Draws with the clone, so translations and scales never build up in mvpMatrix.
            this.layerDrawer.draw(this.textures[layer], layerMatrix);
            // effectLayer counts from 1, so the effect follows the layer just drawn when it equals
            // layer + 1.
            if (this.topEffect && effectLayer == layer + 1) {
                advanceEffect();
            }
            layer++;
        }
        if (this.hasTopLayer) {
            LayerDrawer layerDrawer = this.layerDrawer;
            int[] allTextures = this.textures;
            // The overlay gets a fresh clone with no offset, drift or pulse, so it stays fixed
            // while the layers move.
            layerDrawer.draw(allTextures[allTextures.length - 1], this.mvpMatrix.clone());
        }
        // effectLayer is -1 when index_effect was missing or set to -1, and the effect is then
        // drawn last, over the overlay.
        if (this.topEffect && effectLayer == -1) {
            advanceEffect();
        }
    }

    /**
     * Sets the viewport and projection for the new size. If backgroundName differs from
     * loadedBackground, it rebuilds all textures: it reads the layer count and per-layer keys from
     * the background's infor.txt, decodes layerN.jpg or layerN.png, appends a dim overlay and
     * uploads everything on this GL thread. The name "fallback", or any upload exception, ends in
     * loadFallback.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Bitmap bitmap;
        GLES20.glViewport(0, 0, width, height);
        // Portrait: the frustum spans plus or minus ratio * zoom across and plus or minus zoom up
        // and down. At 1080 by 1920 with zoom 0.8, ratio 0.5625 gives x 0.45, y 0.8, maxOffsetX
        // 0.3516 and maxOffsetY 0.2.
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            float ratio = ((float) width) / ((float) height);
            float zoom = this.zoomFactor;
            this.maxOffsetX = ((0.5f * ratio) / zoom) * 1.0f;
            this.maxOffsetY = (1.0f - zoom) * 1.0f;
            Matrix.frustumM(this.projectionMatrix, 0, (-ratio) * zoom, zoom * ratio, -zoom, zoom, 3.0f, 7.0f);
        } else {
            // All other orientations put height over width on the vertical axis instead;
            // orientation is the value captured in applyPreferences, not one derived from width
            // and height.
            float ratio = ((float) height) / ((float) width);
            float zoom = this.zoomFactor;
            this.maxOffsetX = (1.0f - zoom) * 1.0f;
            this.maxOffsetY = ((0.5f * ratio) / zoom) * 1.0f;
            Matrix.frustumM(this.projectionMatrix, 0, -zoom, zoom, (-ratio) * zoom, ratio * zoom, 3.0f, 7.0f);
        }
        // Textures are kept across size changes unless the background name has changed.
        if (!this.backgroundName.equals(this.loadedBackground)) {
            int[] oldTextures = this.textures;
            if (oldTextures != null) {
                GLES20.glDeleteTextures(oldTextures.length, oldTextures, 0);
            }
            this.useFallback = false;
            // Assumes the full path with an overlay; loadFallback clears this again if it takes
            // over.
            this.hasTopLayer = true;
            this.vectorScales.clear();
            if (!this.backgroundName.equals("fallback")) {
                // backgroundDir keeps the folder name for onDrawFrame and advanceEffect after
                // backgroundName is reset below.
                this.backgroundDir = this.backgroundName;
                ArrayList layerList = new ArrayList();
                String infoPath = EffectStorage.getSourceEffectPath(this.backgroundName) + "/infor.txt";
                // number_layer 0, a missing line or an unreadable file all give zero layers, which
                // leaves only the overlay texture.
                int layerTotal = 0;
                try {
                    String[] lines = com.bumptech.glide.e_2.readText(infoPath).split("\n");
                    int lineIndex = 0;
                    while (true) {
                        if (lineIndex >= lines.length) {
                            break;
                        } else if (lines[lineIndex].contains("number_layer")) {
                            layerTotal = Integer.parseInt(lines[lineIndex].split(" ")[1]);
                            break;
                        } else {
                            lineIndex++;
                        }
                    }
                } catch (Exception unused) {
                }
                // Layers are numbered from 1 and .jpg is preferred; a number with neither file is
                // skipped, so each later file moves down one position in the list.
                for (int layerNumber = 1; layerNumber <= layerTotal; layerNumber++) {
                	
                    String layerPath = EffectStorage.getSourceEffectPath(this.backgroundName) + "/layer" + layerNumber + ".jpg";
                    if (!com.bumptech.glide.e_2.fileExists(layerPath)) {
                        layerPath = EffectStorage.getSourceEffectPath(this.backgroundName) + "/layer" + layerNumber + ".png";
                    }
                    if (com.bumptech.glide.e_2.fileExists(layerPath)) {
                        File file = new File(layerPath);
                        String layerInfoPath = EffectStorage.getSourceEffectPath(this.backgroundName) + "/infor.txt";
                        int lineIndex = 0;
                        int zOrder = 0;
                        try {
                            String[] lines = com.bumptech.glide.e_2.readText(layerInfoPath).split("\n");
                            lineIndex = 0;
                            while (true) {
                                if (lineIndex >= lines.length) {
                                    break;
                                } else if (lines[lineIndex].contains("z_layer_" + layerNumber)) {
                                    // z_layer_N is keyed by file number; the default of 0 gives
                                    // the layer no sensor parallax.
                                    zOrder = Integer.parseInt(lines[lineIndex].split(" ")[1]);
                                    break;
                                } else {
                                    lineIndex++;
                                }
                            }
                        } catch (Exception unused) {
                        }
                        LayerInfo layerInfo = new LayerInfo();
                        layerInfo.file = file;
                        layerInfo.zOrder = zOrder;
                        layerList.add(layerInfo);
                    }
                }
                this.layers = layerList;
                // vector_layer_, and below that move_layer_ and zoom_layer_, are keyed by 1-based
                // list position, which equals the file number only when no file was skipped.
                for (int layerNumber = 1; layerNumber <= layerList.size(); layerNumber++) {
                    String vectorInfoPath = EffectStorage.getSourceEffectPath(this.backgroundName) + "/infor.txt";
                    int lineIndex = 0;
                    int vectorScale = 1;
                    try {
                        String[] lines = com.bumptech.glide.e_2.readText(vectorInfoPath).split("\n");
                        lineIndex = 0;
                        while (true) {
                            if (lineIndex >= lines.length) {
                                break;
                            } else if (lines[lineIndex].contains("vector_layer_" + layerNumber)) {
                                vectorScale = Integer.parseInt(lines[lineIndex].split(" ")[1]);
                                break;
                            } else {
                                lineIndex++;
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // A missing or unreadable vector_layer line gives a multiplier of 1.
                    this.vectorScales.add(Integer.valueOf(vectorScale));
                }
                ArrayList scales = this.vectorScales;
                // The extra 1 for the overlay keeps vectorScales aligned with textures.
                scales.add(1);
                // Resetting the name makes loadedBackground "fallback" below, so later surface
                // changes keep these textures until backgroundName changes again, for example when
                // applyPreferences reads the preference.
                this.backgroundName = "fallback";
                this.useFallback = false;
                // One texture per layer plus the dimming overlay on top
                this.textures = new int[(layerList.size() + 1)];
                this.moveFactors = new int[this.textures.length];
                this.zoomFactors = new int[this.textures.length];
                GLES20.glGenTextures(this.textures.length, this.textures, 0);
                int lastWidth = 0;
                int lastHeight = 0;
                for (int index = 0; index < this.textures.length; index++) {
                    if (index < this.layers.size()) {
                        File layerFile = ((LayerInfo) this.layers.get(index)).file;
                        try {
                            // Decode size follows the static screenWidth: below 720 pixels a 720
                            // by 720 request with ARGB_8888, below 1080 a 1024 by 1024 request,
                            // otherwise the Integer.MIN_VALUE pair.
                            if (Wallpaper_ListDesignSlideshow.screenWidth < 720) {
                                BaseRequestOptions options = new RequestOptions();
                                options.e();
                                DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
                                options.m(Downsampler.DECODE_FORMAT, decodeFormat).m(GifOptions.DECODE_FORMAT, decodeFormat);
                                options.p();
                                options.d(Keys.DEFAULT);
                                bitmap = (Bitmap) Glide.c(this.context).c(this.context).e().D(layerFile.getPath().toString()).w(options).F(720, 720).get();
                            } else if (Wallpaper_ListDesignSlideshow.screenWidth < 1080) {
                                BaseRequestOptions options = new RequestOptions();
                                options.p();
                                options.d(Keys.DEFAULT);
                                bitmap = (Bitmap) Glide.c(this.context).c(this.context).e().D(layerFile.getPath().toString()).w(options).F(1024, 1024).get();
                            } else {
                                BaseRequestOptions options = new RequestOptions();
                                options.p();
                                options.d(Keys.DEFAULT);
                                bitmap = (Bitmap) Glide.c(this.context).c(this.context).e().D(layerFile.getPath().toString()).w(options).F(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            bitmap = null;
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            lastWidth = bitmap.getWidth();
                            lastHeight = bitmap.getHeight();
                        }
                        int layerNumber = index + 1;
                        String moveInfoPath = EffectStorage.getSourceEffectPath(this.backgroundDir) + "/infor.txt";
                        int moveFactor = 0;
                        try {
                            String[] lines = com.bumptech.glide.e_2.readText(moveInfoPath).split("\n");
                            int lineIndex = 0;
                            while (true) {
                                if (lineIndex >= lines.length) {
                                    break;
                                } else if (lines[lineIndex].contains("move_layer_" + layerNumber)) {
                                    moveFactor = Integer.parseInt(lines[lineIndex].split(" ")[1]);
                                    break;
                                } else {
                                    lineIndex++;
                                }
                            }
                        } catch (Exception unused) {
                        }
                        // A missing move_layer line gives 0, so the layer does not drift.
                        this.moveFactors[index] = moveFactor;
                        String zoomInfoPath = EffectStorage.getSourceEffectPath(this.backgroundDir) + "/infor.txt";
                        int zoomFactor = 0;
                        try {
                            String[] lines = com.bumptech.glide.e_2.readText(zoomInfoPath).split("\n");
                            int lineIndex = 0;
                            while (true) {
                                if (lineIndex >= lines.length) {
                                    break;
                                } else if (lines[lineIndex].contains("zoom_layer_" + layerNumber)) {
                                    zoomFactor = Integer.parseInt(lines[lineIndex].split(" ")[1]);
                                    break;
                                } else {
                                    lineIndex++;
                                }
                            }
                        } catch (Exception unused) {
                        }
                        // A missing zoom_layer line gives 0, so the layer is left unscaled
                        // whenever another layer's value is 1 or -1.
                        this.zoomFactors[index] = zoomFactor;
                    } else {
                        // The last index is the overlay: no drift, a zero zoom flag, and a 300 by
                        // 300 black bitmap at dimAlpha, so dim 0 gives fully transparent pixels.
                        this.moveFactors[index] = 0;
                        this.zoomFactors[index] = 0;
                        if (lastWidth == 0 || lastHeight == 0) {
                            bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.argb(this.dimAlpha, 0, 0, 0));
                        } else {
                            Bitmap dimBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                            dimBitmap.eraseColor(Color.argb(this.dimAlpha, 0, 0, 0));
                            bitmap = dimBitmap;
                        }
                    }
                    if (index == 0) {
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    }
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[index]);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    // Clamp-to-edge wrapping without mipmaps lets OpenGL ES 2.0 sample textures
                    // whose sides are not powers of two.
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    try {
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                    } catch (Exception unused) {
                        // Any upload exception abandons the whole set for the fallback image,
                        // including the textures already uploaded.
                        loadFallback();
                        return;
                    }
                }
                // layerDrawer and loadedBackground are replaced only after every upload has
                // succeeded.
                this.layerDrawer = new LayerDrawer();
                this.loadedBackground = this.backgroundName;
                return;
            }
            // Reached when "fallback" itself is the requested name.
            loadFallback();
            return;
        }
    }

    /**
     * Texture loading happens in onSurfaceChanged, which GLSurfaceView calls after this.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }
}
