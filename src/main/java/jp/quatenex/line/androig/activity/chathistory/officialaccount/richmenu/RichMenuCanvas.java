package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

/**
 * Immutable. parse guarantees width and height above 0 and a non-empty initialScene.
 */
public final class RichMenuCanvas
{
    /** 幅. */
    public final int width;

    /** 高さ. */
    public final int height;

    /**
     * 初期状態のシーン.
     */
    public final String initialScene;

    /**
     * RichMenuCanvas.
     * 
     * @param width
     *            [X]
     * @param height
     *            [Y]
     * @param initialScene
     *            シーン定義
     */
    public RichMenuCanvas(final int width, final int height, final String initialScene)
    {
        this.width = width;
        this.height = height;
        this.initialScene = initialScene;
    }
}
