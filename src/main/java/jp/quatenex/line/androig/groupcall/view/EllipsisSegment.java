/*
 * Draws the truncated form of the text as one segment. It reuses TextRangeSegment's range and
 * style but reads from the source's ellipsis text instead of its full text.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Canvas;
import android.text.TextPaint;

final class EllipsisSegment extends TextRangeSegment {

    // Package-level entry point to the private constructor.
    EllipsisSegment(int index, float x, float y, TextStyle style, byte unused) {
        this(index, x, y, style);
    }

    /**
     * 切り詰められたテキストを先頭から index まで描画する.
     */
    private EllipsisSegment(int index, float x, float y, TextStyle style) {
        // The range always starts at 0, so the segment covers the ellipsis text from its beginning
        // up to index.
        super(0, index, x, y, style);
    }

    @Override
    public final void draw(TextLayoutSource textSource, Canvas canvas, TextPaint paint, float x, float y) {
        // super.draw is not called, so the debugBounds outline is never drawn for this segment.
        canvas.drawText(textSource.getEllipsisText(), this.getStart(), this.getEnd(), x, y, this.getPaintDecorator().applyTo(paint));
    }
}
