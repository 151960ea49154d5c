package unnamed;

/**
 * The model-view-projection matrix that draws a camera texture onto an output surface: turned by
 * a rotation and scaled so the picture fills the output without distortion.
 */
public interface RotationMatrix
{
    /** The size of the camera picture. */
    void setSize(int width, int height);

    /** The size of the surface drawn on. */
    void setOutputSize(int width, int height);

    /** How far the picture is turned, in degrees. */
    void setRotation(int degrees);

    /** How far the camera picture's own axes are turned from the output's, in degrees. */
    void setRotationOffset(int degrees);

    /** The 4x4 column-major matrix for the current values. */
    float[] getMatrix();
}
