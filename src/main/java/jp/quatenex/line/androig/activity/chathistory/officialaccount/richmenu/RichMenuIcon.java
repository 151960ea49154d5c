/*
 * Holds one icon-grid entry: an image id looked up in the definition's images, and the text used
 * as the button title.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

/**
 * Icon.
 */
public final class RichMenuIcon
{
    /** image id. */
    public final String image;

    /** text. */
    public final String text;

    public RichMenuIcon(final String image, final String text)
    {
        this.image = image;
        this.text = text;
    }
}
