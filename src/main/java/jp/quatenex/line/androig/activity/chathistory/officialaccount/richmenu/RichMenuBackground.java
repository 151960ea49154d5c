package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

/**
 * The background image of a rich menu layout: its URL and its size in the menu's canvas units.
 */
public final class RichMenuBackground
{
    private final String url;
    private final int width;
    private final int height;

    public RichMenuBackground(String url, int width, int height)
    {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final String getUrl()
    {
        return url;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }
}
