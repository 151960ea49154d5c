/*
 * Builds one GL program per instance: the constructor compiles the shared vertex shader with the
 * 2D or external fragment shader chosen by type, links them and looks up the uniform and attribute
 * locations once. createTexture sets up a texture object for the same target, and draw binds it,
 * uploads both matrices, feeds the two vertex buffers and draws a triangle strip. release deletes
 * the program. Every call issues GLES20 commands, so it must run on a thread with a current GL
 * context.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * The shader program that draws a textured quad from one texture target (a 2D texture or an
 * external camera texture). The texture coordinates go through the texture matrix and the
 * positions through the MVP matrix.
 */
public final class TextureTarget {

    /**
     * Positions are multiplied by the MVP matrix. Texture coordinates go through the texture
     * matrix, and only their xy is passed on to the fragment shader.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMVPMatrix * aPosition;\n"
            + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    /**
     * The extension directive has to come first for samplerExternalOES to compile. This variant is
     * used only for TEXTURE_EXT.
     */
    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    private final TextureTargetType type;
    /**
     * Not final, because release sets it to 0 to record that the program is gone.
     */
    private int program;
    /**
     * These locations are read once in the constructor and stay tied to this program.
     */
    private final int mvpMatrixLoc;
    private final int texMatrixLoc;
    private final int positionLoc;
    private final int textureCoordLoc;

    public TextureTarget(TextureTargetType type) {
        this.type = type;
        this.program = createProgram(VERTEX_SHADER, type == TextureTargetType.TEXTURE_EXT ? FRAGMENT_SHADER_EXT : FRAGMENT_SHADER_2D);
        this.mvpMatrixLoc = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        this.texMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");
        this.positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        this.textureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
    }

    public TextureTargetType getType() {
        return type;
    }

    /** Makes a texture object for this target, with linear filtering and edge clamping. */
    public int createTexture() {
        // glGenTextures writes the new name into the array. The texture stays bound to
        // type.glTarget after this method returns.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(type.glTarget, textures[0]);
        GLES20.glTexParameterf(type.glTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(type.glTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(type.glTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(type.glTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /** Draws vertexCount vertices (a triangle strip, two floats a vertex) sampling textureId. */
    public void draw(float[] mvpMatrix, FloatBuffer vertices, float[] texMatrix, FloatBuffer texCoords, int vertexCount, int textureId) {
        GLES20.glUseProgram(program);
        // sTexture is never set explicitly; sampler uniforms start at 0 after linking, so binding
        // on unit 0 is what connects the texture to the shader.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(type.glTarget, textureId);
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(positionLoc);
        // Two floats per vertex, 4 bytes each, give the stride of 8. Both buffers must be packed
        // this way.
        GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 8, vertices);
        GLES20.glEnableVertexAttribArray(textureCoordLoc);
        GLES20.glVertexAttribPointer(textureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        // With the four corners of a quad, vertexCount 4 draws two triangles covering it.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        // Disabling the arrays and unbinding the texture and program leaves GL state neutral for
        // other drawing on the same context.
        GLES20.glDisableVertexAttribArray(positionLoc);
        GLES20.glDisableVertexAttribArray(textureCoordLoc);
        GLES20.glBindTexture(type.glTarget, 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        // The check makes a second release do nothing instead of deleting program 0.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link, the log is read before the program is deleted, and the error is thrown
        // out of the constructor.
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile deletes the shader and throws with the compiler's log, so createProgram
        // never links a broken shader.
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + shaderType + ": " + log);
        }
        return shader;
    }
}
