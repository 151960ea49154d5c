/*
 * Replacement span that reserves a square box for a sticon, sized by the height from SizeCache.
 * getSize makes the line tall enough for it and returns that height as the width. The span exposes
 * its SticonCode and description length through StickerSpan.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import jp.quatenex.line.androig.model.SticonCode;

public class StickerReplacementSpan extends ReplacementSpan
    implements StickerSpan
{
    private int height;
    public final SticonCode sticker;

    public StickerReplacementSpan(int i, SticonCode sticon)
    {
        sticker = sticon;
        height = SizeCache.getAdjustedSize(i);
    }

    @Override
    public final SticonCode getSticker()
    {
        return sticker;
    }

    @Override
    public final int getLength()
    {
        // Returns 0 when the sticon or its keyword is missing; otherwise returns the length of the
        // sticon's description.
        if (sticker != null && sticker.keyword != null)
        {
            return sticker.toDescription().length();
        } else
        {
            return 0;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence charsequence, int i, int j, float f,
                     int k, int l, int i1, Paint paint)
    {
    }

    @Override
    public int getSize(Paint paint, CharSequence charsequence, int i, int j, android.graphics.Paint.FontMetricsInt fontmetricsint)
    {
        // Android may pass null metrics when it only needs the width, so the metrics are changed
        // only when they are given.
        if (fontmetricsint != null)
        {
            // The whole box sits above the baseline. For example, with height 45, ascent and top
            // become -45, descent and bottom become 0, and 45 px is returned as the width.
            fontmetricsint.ascent = -height;
            fontmetricsint.descent = 0;
            fontmetricsint.top = fontmetricsint.ascent;
            fontmetricsint.bottom = 0;
        }
        return height;
    }
}
