package com.linecorp.linepay.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws one digit of a DelimitedNumberEditText and, when the digit ends a group, the field's
 * delimiter after it. The delimiter is only drawn, never part of the text, so the value stays
 * digits only.
 */
final class DelimitedNumberSpan extends ReplacementSpan
{
    final DelimitedNumberEditText text;

    DelimitedNumberSpan(DelimitedNumberEditText text, byte unused)
    {
        this.text = text;
    }

    private boolean endsGroup(int start)
    {
        return text.delimiter != null && text.values.contains(Integer.valueOf(start + 1));
    }

    @Override
    public int getSize(Paint paint, CharSequence chars, int start, int end, Paint.FontMetricsInt fm)
    {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        float width = paint.measureText(chars, start, end);
        if (endsGroup(start)) {
            width += paint.measureText(text.delimiter);
        }
        return Math.round(width);
    }

    @Override
    public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        canvas.drawText(chars, start, end, x, y, paint);
        if (endsGroup(start)) {
            canvas.drawText(text.delimiter, x + paint.measureText(chars, start, end), y, paint);
        }
    }
}
