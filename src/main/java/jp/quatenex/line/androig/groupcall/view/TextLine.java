/*
 * One laid-out line. While segments are appended, TextLayoutBuilder accumulates the line's width
 * in X, its height in Y and its largest ascent as the baseline. draw then paints the segments from
 * left to right.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Canvas;
import android.text.TextPaint;

final class TextLine extends TextSegment
{
	private TextRangeSegment[] segments;
	private float baseline;

	private TextLine() {
		super((byte)0);
	}

	TextLine(final byte unused) {
		this();
	}

	public final void setSegments(final TextRangeSegment[] segments) {
        this.segments = segments;
    }

    public final float getBaseline() {
        return this.baseline;
    }

    public final void setBaseline(final float baseline) {
        this.baseline = baseline;
    }

    /**
     * The end of the last segment is where the next line starts; a line without segments returns
     * -1, which stops the builder's loop.
     */
    public final int getEndIndex() {
        int end;
        if (this.segments == null || this.segments.length <= 0) {
            end = -1;
        }
        else {
            end = this.segments[this.segments.length - 1].getEnd();
        }
        return end;
    }

    /**
     * All segments are drawn on one baseline, the given top plus this line's baseline, each at a
     * running x advanced by the previous segment's width. Before drawing, each segment receives
     * its left x through setDescent and the line's top through setAscent.
     */
    @Override
    public final void draw(final TextLayoutSource textLayoutSource, final Canvas canvas, final TextPaint textPaint, float n, final float n2) {
        float n3 = n2 + this.baseline;
        for (final TextRangeSegment textSegment2 : this.segments) {
            // With debugBounds on, a line of the segment's width is drawn along the baseline,
            // after resetting the shared paint.
            if (TruncatableTextView.debugBounds) {
                textPaint.reset();
                textPaint.setColor(-65536);
                textPaint.setStrokeWidth(10.0f);
                canvas.drawLine(n, n3, n + textSegment2.getX(), n3, textPaint);
            }
            textSegment2.setDescent(n);
            textSegment2.setAscent(n2);
            textSegment2.draw(textLayoutSource, canvas, textPaint, n, n3);
            n += textSegment2.getX();
        }
    }
}
