/*
 * Character style that marks a text range as a sticon. When the range is drawn, it sets the
 * paint's background to 0 and its colour to a fixed value. It keeps the SticonCode so code working
 * through StickerSpan can get the sticon and its description length.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import jp.quatenex.line.androig.model.SticonCode;

public final class StickerCharacterStyle extends CharacterStyle
    implements StickerSpan
{
    private final int bgColor;
    public final SticonCode sticker;
    private final int textColor;

    public StickerCharacterStyle(SticonCode sticon)
    {
        this(sticon, (byte) 0);
    }

    /**
     * The colours are fixed here, so every instance draws the same way; the byte argument is
     * ignored.
     */
    private StickerCharacterStyle(SticonCode sticon, byte unused)
    {
        sticker = sticon;
        bgColor = 0;
        textColor = -7829368;
    }

    @Override
    public final void updateDrawState(TextPaint textpaint)
    {
        textpaint.bgColor = bgColor;
        textpaint.setColor(textColor);
    }

    @Override
    public final SticonCode getSticker()
    {
        return sticker;
    }

    @Override
    public final int getLength()
    {
        // Returns 0 when there is no sticon or no keyword; toDescription is only called when a
        // keyword is present.
        if (sticker != null && sticker.keyword != null)
        {
            return sticker.toDescription().length();
        } else
        {
            return 0;
        }
    }
}
