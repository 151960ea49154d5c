package jp.quatenex.line.androig.model;

/**
 * Canvas size and the scene shown first, from the "canvas" object of a rich message.
 */
public final class CanvasInfo
{
    public final int width;

    public final int height;

    public final String initialScene;

    public CanvasInfo(int width, int height, String initialScene)
    {
        this.width = width;
        this.height = height;
        this.initialScene = initialScene;
    }

    @Override
    public final String toString()
    {
        return "Canvas(width=" + width + ", height=" + height + ", initialScene=" + initialScene + ")";
    }
}
