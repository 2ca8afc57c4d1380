/*
 * Supplies GLSL ES 1.00 shaders for VideoRenderer. The vertex shader scales the quad by uScale,
 * shifts it by uOffset, and maps texture coordinates through uTexMatrix. The fragment shader
 * samples the external texture. The attribute and uniform names are the ones VideoRenderer looks
 * up.
 */
package app.video.wallpaper;

import android.content.Context;

/**
 * VideoRenderer with GLSL ES 1.00 shaders, for GLES 2 devices.
 */
public final class VideoRendererGles2 extends VideoRenderer {
    public VideoRendererGles2(Context context) {
    }

    @Override
    protected String vertexShader() {
        return "attribute vec4 aPosition;\nattribute vec4 aTexCoord;\n"
                + "uniform mat4 uTexMatrix;\nuniform vec2 uScale;\nuniform vec2 uOffset;\n"
                + "varying vec2 vTexCoord;\n"
                + "void main() {\n  gl_Position = vec4(aPosition.xy * uScale + uOffset, 0.0, 1.0);\n"
                + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n";
    }

    @Override
    protected String fragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
                + "varying vec2 vTexCoord;\nuniform samplerExternalOES uTexture;\n"
                + "void main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n";
    }
}
