/*
 * Holds one entry from the definition's images map: its key, its rectangle in canvas units built
 * from x, y, w and h, and its URL. createLayout reads the URL, and the rectangle's width and
 * height, to size the background.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.graphics.Rect;

public final class RichMenuImage
{
    /** ID.(for debug) */
    private final String id;

    /** 四角形 */
    private final Rect rect;

    /** URL. */
    private final String url;

    /**
     * @param id
     * @param rect
     * @param url
     */
    public RichMenuImage(final String id, final Rect rect, final String url)
    {
        this.id = id;
        this.rect = rect;
        this.url = url;
    }

    @Override
    public final String toString()
    {
        // The id field is used only here.
        return String.format("Image(id=%1$s, x=%2$d,y=%3$d,w=%4$d,h=%5$d)", this.id, this.rect.left, this.rect.top, this.rect.width(),
            this.rect.height());
    }

    public final Rect getRect()
    {
        return this.rect;
    }

    public final String getUrl()
    {
        return this.url;
    }
}
