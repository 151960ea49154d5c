package jp.quatenex.myhome.android.view;

import android.text.TextPaint;

/**
 * How a linked range of post text is drawn: its text color, the background while pressed, and
 * whether it is bold or underlined.
 */
public class LinkStyle {

    /** Plain link: the link color, no bold. */
    public static final LinkStyle NORMAL = new LinkStyle(0xff4a607e, 0x334a607e, false, false);
    /** Emphasized range (bold in the server's meta): bold, link color. */
    public static final LinkStyle HIGHLIGHT = new LinkStyle(0xff4a607e, 0x334a607e, true, false);

    public final int textColor;
    public final int pressedBackgroundColor;
    public final boolean bold;
    public final boolean underline;

    public LinkStyle(int textColor, int pressedBackgroundColor, boolean bold, boolean underline) {
        this.textColor = textColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.bold = bold;
        this.underline = underline;
    }

    /** Applies the style to the paint of the range; pressed ranges get the background color. */
    public void apply(TextPaint paint, boolean pressed) {
        paint.setColor(textColor);
        paint.setFakeBoldText(bold);
        paint.setUnderlineText(underline);
        paint.bgColor = pressed ? pressedBackgroundColor : 0;
    }
}
