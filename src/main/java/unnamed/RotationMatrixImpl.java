package unnamed;

import android.opengl.Matrix;

/**
 * RotationMatrix that center-crops: the picture is turned by the rotation, and scaled along one
 * axis so that it covers the whole output. With an offset of 90 or 270 degrees the picture's
 * width and height are swapped before the aspect ratios are compared.
 */
public final class RotationMatrixImpl implements RotationMatrix
{
    private int width;
    private int height;
    private int outputWidth;
    private int outputHeight;
    private int rotation;
    private int rotationOffset;
    private final float[] matrix = new float[16];
    private boolean dirty = true;

    @Override
    public final synchronized void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
        dirty = true;
    }

    @Override
    public final synchronized void setOutputSize(int width, int height)
    {
        this.outputWidth = width;
        this.outputHeight = height;
        dirty = true;
    }

    @Override
    public final synchronized void setRotation(int degrees)
    {
        this.rotation = degrees;
        dirty = true;
    }

    @Override
    public final synchronized void setRotationOffset(int degrees)
    {
        this.rotationOffset = degrees;
        dirty = true;
    }

    @Override
    public final synchronized float[] getMatrix()
    {
        if (dirty)
        {
            compute();
            dirty = false;
        }
        return matrix;
    }

    private void compute()
    {
        Matrix.setIdentityM(matrix, 0);
        if (width > 0 && height > 0 && outputWidth > 0 && outputHeight > 0)
        {
            boolean swapped = (rotationOffset / 90) % 2 != 0;
            float inWidth = swapped ? height : width;
            float inHeight = swapped ? width : height;
            float inAspect = inWidth / inHeight;
            float outAspect = (float)outputWidth / outputHeight;
            if (inAspect > outAspect)
            {
                Matrix.scaleM(matrix, 0, inAspect / outAspect, 1.0f, 1.0f);
            }
            else
            {
                Matrix.scaleM(matrix, 0, 1.0f, outAspect / inAspect, 1.0f);
            }
        }
        Matrix.rotateM(matrix, 0, rotation, 0.0f, 0.0f, 1.0f);
    }
}
