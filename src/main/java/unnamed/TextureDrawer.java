package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a texture over the whole viewport with a TextureTarget program. The rotation supplies the
 * MVP matrix (camera rotation and output aspect); draw takes the texture's own transform.
 */
public final class TextureDrawer {

    private static final float[] QUAD = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private static final float[] QUAD_TEX = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private static final FloatBuffer VERTICES = createBuffer(QUAD);
    private static final FloatBuffer TEX_COORDS = createBuffer(QUAD_TEX);

    private TextureTarget target;
    private final RotationMatrix rotation;

    public TextureDrawer(TextureTarget target, RotationMatrix rotation) {
        this.target = target;
        this.rotation = rotation;
    }

    /** Makes a new texture for this drawer's target. */
    public int getTextureId() {
        return target.createTexture();
    }

    public void draw(int textureId, float[] texMatrix) {
        target.draw(rotation.getMatrix(), VERTICES, texMatrix, TEX_COORDS, QUAD.length / 2, textureId);
    }

    public void release() {
        if (target != null) {
            target.release();
            target = null;
        }
    }

    private static FloatBuffer createBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }
}
