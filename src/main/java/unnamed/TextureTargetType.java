package unnamed;

/**
 * OpenGL texture target a drawer samples from: a plain 2D texture or an external (camera or video
 * stream) texture.
 */
public enum TextureTargetType {
    TEXTURE_2D(0x0DE1),
    TEXTURE_EXT(0x8D65);

    /** The GL constant (GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES). */
    public final int glTarget;

    private TextureTargetType(int glTarget) {
        this.glTarget = glTarget;
    }
}
