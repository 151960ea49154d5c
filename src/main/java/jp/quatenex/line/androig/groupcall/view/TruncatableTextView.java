/*
 * Text view that can draw its text through a TruncatableTextLayout instead of the normal TextView
 * path. onMeasure asks that layout to build for the available width. When the layout reports
 * truncation, the view sizes itself from the layout's width and height, and onDraw hands drawing
 * to it. Otherwise both fall back to TextView. The view keeps its own copies of max lines (-1 for
 * unlimited) and font padding, plus a truncated index and truncated text, and setText requests a
 * new layout whenever the text differs from what the layout holds.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class TruncatableTextView extends TextView {

    /**
     * When true, onDraw outlines the measured bounds in red. It reuses the text paint after
     * resetting it.
     */
    static boolean debugBounds = false;

    private int maxLines;
    private boolean truncated;
    private TruncatableTextLayout truncator;
    private boolean includeFontPadding;
    private int truncatedIndex;
    private CharSequence truncatedText;

    public TruncatableTextView(Context context) {
        super(context);
        // Reads through super because this class overrides the getter to return the field, which
        // is not set yet.
        includeFontPadding = super.getIncludeFontPadding();
        maxLines = -1;
        truncated = false;
        truncatedText = "...";
        truncatedIndex = -1;
        initTruncator();
    }

    public TruncatableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        includeFontPadding = super.getIncludeFontPadding();
        // TextView reports no limit as Integer.MAX_VALUE; this class stores that as -1.
        maxLines = (super.getMaxLines() == Integer.MAX_VALUE) ? -1 : super.getMaxLines();
        truncated = false;
        truncatedText = "...";
        truncatedIndex = -1;
        initTruncator();
    }

    public TruncatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        includeFontPadding = super.getIncludeFontPadding();
        maxLines = (super.getMaxLines() == Integer.MAX_VALUE) ? -1 : super.getMaxLines();
        truncated = false;
        truncatedText = "...";
        truncatedIndex = -1;
        initTruncator();
    }

    private void initTruncator() {
        truncator = new TruncatableTextLayout(this, (byte)0);
    }

    @Override
    public void setMaxLines(int maxlines) {
        maxLines = maxlines;
        // Stored exactly as given, so getMaxLines returns it without the MAX_VALUE mapping.
        super.setMaxLines(maxlines);
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        maxLines = singleLine ? 1 : -1;
        super.setSingleLine(singleLine);
    }

    @Override
    public void setIncludeFontPadding(boolean includepad) {
        includeFontPadding = includepad;
        super.setIncludeFontPadding(includepad);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // truncator is still null while the TextView constructor runs, and that constructor can
        // call setText.
        if (truncator != null && !TextUtils.equals(truncator.getText(), text)) {
            requestLayout();
            invalidate();
        }
        super.setText(text, type);
    }

    @Override
    public boolean getIncludeFontPadding() {
        return includeFontPadding;
    }

    public void setTruncatedText(CharSequence str) {
        truncatedText = str;
    }

    public final CharSequence getTruncatedText() {
        return truncatedText;
    }

    public void setTruncatedIndex(int index) {
        // Only stored; no relayout is requested, so set it before setText as
        // GroupCallView.setTitle does.
        truncatedIndex = index;
    }

    public final int getTruncatedIndex() {
        return truncatedIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The layout builds for the content width, the full spec size minus horizontal padding.
        int layoutWidth = maxWidth - (getPaddingLeft() + getPaddingRight());

        truncated = truncator.buildLayout(layoutWidth);
        if (truncated) {
            // measure with the size of the truncated layout.
            if (wMode != MeasureSpec.EXACTLY) {
                // Example: AT_MOST 300 with layout width 250 and 10 px padding per side gives
                // min(270, 300) = 270.
                int w = truncator.getMaxWidth() + getPaddingLeft() + getPaddingRight();
                if (wMode == MeasureSpec.AT_MOST) {
                    w = Math.min(w, maxWidth);
                } else {
                    // UNSPECIFIED replaces the content size with the fixed value 1048576.
                    w = 1048576;
                }
                maxWidth = w;
            }
            if (hMode != MeasureSpec.EXACTLY) {
                int h = truncator.getTotalHeight() + getPaddingTop() + getPaddingBottom();
                if (hMode == MeasureSpec.AT_MOST) {
                    h = Math.min(h, maxHeight);
                } else {
                    h = 1048576;
                }
                maxHeight = h;
            }
            // An EXACTLY dimension keeps the spec size unchanged.
            setMeasuredDimension(maxWidth, maxHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (debugBounds) {
            Paint boundsPaint = getPaint();
            boundsPaint.reset();
            boundsPaint.setStrokeWidth(10);
            boundsPaint.setColor(Color.RED);
            boundsPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), boundsPaint);
        }
        if (truncated) {
            // The layout is drawn offset by the padding, matching the width that onMeasure
            // subtracted it from.
            truncator.draw(canvas, getPaddingLeft(), getPaddingTop());
        } else {
            super.onDraw(canvas);
        }
    }

}
