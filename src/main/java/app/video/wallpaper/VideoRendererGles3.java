/*
 * Uses the same pipeline as the GLES 2 variant, written in GLSL ES 3.00: in and out replace
 * attribute and varying, texture replaces texture2D, and the colour goes to a declared fragColor.
 * The essl3 external-image extension is required for samplerExternalOES in this version, and
 * #version 300 es must be the first line of each source.
 */
package app.video.wallpaper;

import android.content.Context;

/**
 * VideoRenderer with GLSL ES 3.00 shaders, for GLES 3 devices.
 */
public final class VideoRendererGles3 extends VideoRenderer {
    public VideoRendererGles3(Context context) {
    }

    @Override
    protected String vertexShader() {
        return "#version 300 es\nin vec4 aPosition;\nin vec4 aTexCoord;\n"
                + "uniform mat4 uTexMatrix;\nuniform vec2 uScale;\nuniform vec2 uOffset;\n"
                + "out vec2 vTexCoord;\n"
                + "void main() {\n  gl_Position = vec4(aPosition.xy * uScale + uOffset, 0.0, 1.0);\n"
                + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n";
    }

    @Override
    protected String fragmentShader() {
        return "#version 300 es\n#extension GL_OES_EGL_image_external_essl3 : require\nprecision mediump float;\n"
                + "in vec2 vTexCoord;\nuniform samplerExternalOES uTexture;\nout vec4 fragColor;\n"
                + "void main() {\n  fragColor = texture(uTexture, vTexCoord);\n}\n";
    }
}
