/*
 * Represents a run of the source text from start to end, drawn at a given position with its own
 * paint style. A layout draws each segment and passes itself in as the text source. The range
 * indexes into textSource.getText(), so start and end must stay within that text's length.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.Random;

class TextRangeSegment extends TextSegment {
    private int start;
    private int end;
    private TextStyle paintDecorator;

    public TextRangeSegment(int start, int end, float x, float y, TextStyle paintDecorator) {
        super(x, y, (byte) 0);
        this.start = start;
        this.end = end;
        this.paintDecorator = paintDecorator;
    }

    @Override
    public void draw(TextLayoutSource textSource, Canvas canvas, TextPaint paint, float x, float y) {
        // When the static debugBounds flag is on, the segment's box is stroked in a new random
        // color before the text. The shared paint is reset and restyled for that stroke.
        if (TruncatableTextView.debugBounds) {
            // Outline the segment bounds in a random color
            float ax = this.getDescent();
            float ay = this.getAscent();
            paint.reset();
            paint.setStrokeWidth(10.0f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(new Random().nextInt());
            canvas.drawRect(ax, ay, ax + this.getX(), ay + this.getY(), paint);
        }
        // Canvas.drawText treats end as exclusive, so characters start through end-1 are drawn,
        // using the paint that this segment's style returns from applyTo.
        canvas.drawText(textSource.getText(), this.start, this.end, x, y, this.paintDecorator.applyTo(paint));
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final TextStyle getPaintDecorator() {
        return this.paintDecorator;
    }
}
