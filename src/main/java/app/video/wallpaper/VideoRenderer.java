/*
 * Renders video frames on the GL thread while its setters are called from other threads.
 * onSurfaceCreated builds the program and an external texture, wraps the texture in a
 * SurfaceTexture, and posts it to the main thread, where it is attached to the player as a
 * Surface. setPlayer handles the opposite order, when the texture already exists. onFrameAvailable
 * raises a flag that onDrawFrame consumes. Under the object's lock, onDrawFrame reads the sizes
 * and the offset, computes the cover scale and shift, and then draws a full-screen quad.
 */
package app.video.wallpaper;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import l3.p2_2;

/**
 * Draws the player's frames from a SurfaceTexture on an external texture, scaled to cover the
 * screen (centre crop) and shifted by the pan offset. Subclasses give the shaders of their GLES
 * version.
 */
public abstract class VideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * The quad is a triangle strip covering clip space from -1 to 1. TEXTURE maps the same four
     * corners, in the same order, to 0 to 1.
     */
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * surfaceTexture is only assigned inside runnables posted through this handler, which means on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FloatBuffer quad = buffer(QUAD);
    private final FloatBuffer texture = buffer(TEXTURE);
    /**
     * The matrix is the identity until the first frame arrives; after that, getTransformMatrix
     * overwrites it in place on every new frame.
     */
    private final float[] textureMatrix = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    /** The texture of the GL thread; surfaceTexture is the same one, handed over on the main thread. */
    private SurfaceTexture glTexture;
    private SurfaceTexture surfaceTexture;
    private p2_2 player;
    /**
     * Set in onFrameAvailable and cleared in onDrawFrame, both under the object's lock. Several
     * frames arriving between two draws lead to a single updateTexImage call.
     */
    private boolean frameAvailable;
    private int program;
    private int textureId;
    private float offsetX;
    private float offsetY;
    /**
     * Starting at 1 keeps the aspect divisions from dividing by zero, and the setters keep these
     * values at 1 or more.
     */
    private int screenWidth = 1;
    private int screenHeight = 1;
    /**
     * A 720x1280 portrait video is assumed until setVideoSize reports the real size.
     */
    private int videoWidth = 720;
    private int videoHeight = 1280;

    protected abstract String vertexShader();

    protected abstract String fragmentShader();

    /** Sets the pan offset, each axis from -0.5 to 0.5; 0 is centred. */
    public synchronized void setPanOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    /** Sets the screen size. */
    public synchronized void setScreenSize(int width, int height) {
        // Values of zero or below are raised to 1, so for example a width of 0 becomes 1.
        screenWidth = Math.max(width, 1);
        screenHeight = Math.max(height, 1);
    }

    /** Sets the player whose video is drawn; it gets a surface on this renderer's texture. */
    public void setPlayer(p2_2 player) {
        this.player = player;
        if (surfaceTexture != null) {
            // If the texture has not been handed over yet, nothing happens here; the runnable
            // posted from onSurfaceCreated attaches the player later.
            player.setVideoSurface(new Surface(surfaceTexture));
        }
    }

    /** Sets the video size; a quarter-turn rotation swaps width and height. */
    public synchronized void setVideoSize(int width, int height, int rotation) {
        // Rotations of 90 and 270 swap the sides: a 1920x1080 video at 90 becomes 1080x1920, while
        // 0 and 180 keep it as it is.
        boolean turned = rotation % 180 != 0;
        videoWidth = Math.max(turned ? height : width, 1);
        videoHeight = Math.max(turned ? width : height, 1);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertexShader()));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentShader()));
        GLES20.glLinkProgram(program);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        // SurfaceTexture writes into an external OES texture. That texture type allows only
        // nearest or linear filtering and clamp-to-edge wrapping, which is what is set here.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // updateTexImage must run on the thread that owns this GL context, which is why
        // onDrawFrame reads glTexture and not the field set on the main thread.
        SurfaceTexture created = new SurfaceTexture(textureId);
        created.setOnFrameAvailableListener(this);
        glTexture = created;
        // The lambda captures created, so the main thread never reads glTexture.
        mainHandler.post(() -> {
            surfaceTexture = created;
            if (player != null) {
                player.setVideoSurface(new Surface(created));
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Only the viewport follows the GL surface size; the aspect maths use the values passed to
        // setScreenSize.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        float scaleX = 1f;
        float scaleY = 1f;
        float shiftX;
        float shiftY;
        synchronized (this) {
            // updateTexImage latches the newest frame. When no new frame has arrived, the previous
            // frame is drawn again with the old matrix.
            if (frameAvailable) {
                frameAvailable = false;
                glTexture.updateTexImage();
                glTexture.getTransformMatrix(textureMatrix);
            }
            float videoAspect = (float) videoWidth / videoHeight;
            float screenAspect = (float) screenWidth / screenHeight;
            // Cover scaling stretches one axis past the screen. For a 1080x1920 video (aspect
            // 0.5625) on a 1080x2400 screen (aspect 0.45), the video aspect is larger, so scaleX =
            // 1.25 and the sides are cropped; a relatively wider screen scales Y instead.
            if (videoAspect > screenAspect) {
                scaleX = videoAspect / screenAspect;
            } else {
                scaleY = screenAspect / videoAspect;
            }
            // At offset 0.5 the left (or top) edge of the video meets the screen's edge.
            shiftX = offsetX * 2f * (scaleX - 1f);
            // With offsetX 0.5 and scaleX 1.25, shiftX is 0.25, which moves the quad's left edge
            // from -1.25 to -1. Y is negated because clip-space Y points upward.
            shiftY = -offsetY * 2f * (scaleY - 1f);
        }
        // The screen is cleared to opaque black first, so it stays black until the first frame is
        // latched.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        // These names must match the subclasses' shader sources exactly. A name the shaders do not
        // declare gives location -1, and GL then ignores the calls that use that location.
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coordinate = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(coordinate);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, texture);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, textureMatrix, 0);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"), scaleX, scaleY);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uOffset"), shiftX, shiftY);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float[] values) {
        // Each float takes 4 bytes. Native byte order is needed because GL reads the direct buffer
        // as it is, and the position is reset to 0 so reading starts at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
