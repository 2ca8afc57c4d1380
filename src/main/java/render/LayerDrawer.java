/*
 * Compiles and links one shader program in the constructor and keeps its attribute and uniform
 * locations. draw then binds the given texture, uploads the matrix and draws the square as a
 * four-vertex strip. The program and locations belong to the GL context that was current during
 * construction.
 */
package render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one texture on the square -1..1 (z 0) through a matrix, blended over what is drawn.
 * Create and use it on the GL thread.
 */
public final class LayerDrawer {
    private static final String VERTEX_SHADER = "uniform mat4 uMatrix;attribute vec4 aPosition;attribute vec2 aTexCoord;varying vec2 vTexCoord;"
            + "void main(){gl_Position=uMatrix*aPosition;vTexCoord=aTexCoord;}";
    private static final String FRAGMENT_SHADER = "precision mediump float;uniform sampler2D uTexture;varying vec2 vTexCoord;"
            + "void main(){gl_FragColor=texture2D(uTexture,vTexCoord);}";
    /** x, y, u, v of a strip; v runs down as bitmap rows do. */
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    public final int program;
    private final FloatBuffer quad;
    private final int positionHandle;
    private final int texCoordHandle;
    private final int matrixHandle;
    private final int textureHandle;

    public LayerDrawer() {
        // A direct buffer in native byte order, because GL reads client arrays from native memory;
        // 16 floats take 64 bytes.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Resetting the position to 0 after put lets draw read from the start.
        quad.put(QUAD).position(0);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        matrixHandle = GLES20.glGetUniformLocation(program, "uMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "uTexture");
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * matrix must hold at least 16 floats, read column-major because transpose is false. Blending
     * stays enabled with this function after the call returns.
     */
    public final void draw(int texture, float[] matrix) {
        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Bitmaps are uploaded with premultiplied alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
        // Positions start at float 0 and texture coordinates at float 2; both use a 16-byte
        // stride, which is one vertex of x, y, u, v.
        quad.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(positionHandle);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Four vertices form two triangles that cover the square.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disables the attribute arrays again so they do not carry over into draws by other
        // programs.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }
}
