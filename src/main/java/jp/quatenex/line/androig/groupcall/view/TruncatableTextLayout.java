/*
 * Lays out a TruncatableTextView's text as a stack of lines, draws them, and acts as the text
 * source the lines read from. buildLayout must run first: it captures the view's paint and current
 * text color into a style and gets the lines from TextLayoutBuilder. draw renders each line and
 * steps down by that line's height, and getMaxWidth and getTotalHeight measure the same lines. The
 * text getters forward to the view, so lines read the view's current text, truncated text and
 * truncation index.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Canvas;
import android.text.TextPaint;

import java.nio.charset.UnsupportedCharsetException;

final class TruncatableTextLayout implements TextLayoutSource {
    private TruncatableTextView textView;
    private TextLine[] lines;
    private TextStyle paintDecorator;

    // Package-level entry point to the private constructor.
    TruncatableTextLayout(TruncatableTextView textView, byte unused) {
        this(textView);
    }

    private TruncatableTextLayout(final TruncatableTextView textView) {
        this.textView = textView;
    }

    public final boolean buildLayout(int baselineAdjustment) {
        try {
            TextPaint textPaint = textView.getPaint();
            // The color is set on the view's paint before the style is built from it, so the style
            // reflects the current text color.
            textPaint.setColor(textView.getCurrentTextColor());
            paintDecorator = new TextStyle(textPaint);

            lines = TextLayoutBuilder.layoutLines(this, baselineAdjustment);
            return true;
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void draw(Canvas canvas, float x, float y) {
        for (TextLine line : lines) {
            line.draw(this, canvas, textView.getPaint(), x, y);
            // Each line's y value is its height, so lines stack downward. For example, heights 20
            // and 24 draw the lines at y and y+20.
            y += line.getY();
        }
    }

    public final int getMaxWidth() {
        float maxWidth = 0.0f;
        if (lines != null) {
            for (TextLine line : lines) {
                maxWidth = Math.max(line.getX(), maxWidth);
            }
        }
        // Rounds up, so a widest line of 120.2 gives 121. The result is 0 before any layout.
        return (int)Math.ceil(maxWidth);
    }

    public final int getTotalHeight() {
        float totalHeight = 0.0f;
        if (lines != null) {
            for (final TextLine line : lines) {
                totalHeight += line.getY();
            }
        }
        // The line heights are summed first and rounded up once. For example, 20.5 + 20.5 gives
        // 41.
        return (int) Math.ceil(totalHeight);
    }

    @Override
    public final CharSequence getText() {
        return this.textView.getText();
    }

    @Override
    public final int getMaxLines() {
        return this.textView.getMaxLines();
    }

    @Override
    public final CharSequence getEllipsisText() {
        return this.textView.getTruncatedText();
    }

    @Override
    public final int getEllipsisIndex() {
        return this.textView.getTruncatedIndex();
    }

    @Override
    public final boolean isVertical() {
        return this.textView.getIncludeFontPadding();
    }

    @Override
    public final TextStyle getStyle() {
        return paintDecorator;
    }
}
