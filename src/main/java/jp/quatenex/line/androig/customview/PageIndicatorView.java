/*
 * Draws a row of page dots, one selected and the rest unselected, centered horizontally inside the
 * padding. Drawables, dot size and spacing come from XML attributes. setPage updates the page
 * count and current index together, refreshes the accessibility description and redraws.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.StringResources3;

public class PageIndicatorView extends View
{
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    private int dotWidth;
    private int dotHeight;
    private int dotSpacing;
    private int pageCount;
    private int currentPage;

    public PageIndicatorView(Context context) {
        // This constructor reads no attributes, so pageCount stays 0 and draw paints no dots until
        // setPage is called.
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        this.selectedDrawable = typedArray.getDrawable(0);
        this.unselectedDrawable = typedArray.getDrawable(1);
        // Defaults are 10 x 10 pixel dots with 3 pixels between them; the view starts with 3 pages
        // and index 1 selected.
        this.dotWidth = typedArray.getDimensionPixelSize(2, 10);
        this.dotHeight = typedArray.getDimensionPixelSize(3, 10);
        this.dotSpacing = typedArray.getDimensionPixelSize(4, 3);
        typedArray.recycle();
        this.pageCount = 3;
        this.currentPage = 1;
    }

    public void setNumberOfPages(int count)
    {
        if (count <= 0) {
            throw new IllegalArgumentException("count should be bigger than zero. - " + count);
        }
        this.pageCount = count;
    }
    public void setCurrentPageIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("index should never be less than zero. - " + index);
        }
        if (index >= this.pageCount) {
            throw new IllegalArgumentException("index should be less than the number of pages. - " + index);
        }
        this.currentPage = index;
    }
    public final void updateDescription(int currentPosition) {
        // The quantity form is chosen by pageCount, and the count and the 1-based position are
        // passed as format arguments.
        setContentDescription(StringResources3.getQuantityString(2131296259, this.pageCount, new Object[] { Integer.valueOf(this.pageCount), Integer.valueOf(currentPosition) }));
    }

    /**
     * The count is set before the index, so the index is checked against the new count; moving
     * from 3 pages to index 4 of 5 passes.
     */
    public final void setPage(int pageIndex, int pageCount) { setNumberOfPages(pageCount);
        setCurrentPageIndex(pageIndex);
        updateDescription(pageIndex + 1);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        canvas.save();
        canvas.translate(paddingLeft, paddingTop);
        // Halving the width left over after the dots centers them. With width 100, no padding and
        // 3 dots of 10 spaced by 3, the dots use 36, so xShift is 32 and the dots start at 32, 45
        // and 58.
        int xShift = width - paddingLeft - paddingRight - (this.dotWidth * this.pageCount + this.dotSpacing * (this.pageCount - 1));
        xShift >>= 1;
        canvas.translate(xShift, 0.0F);
        int offset = 0;
        for (int i = 0; i < this.pageCount; i++) {
            Drawable d;
            if (i == this.currentPage)
                d = this.selectedDrawable;
            else
                d = this.unselectedDrawable;
            d.setBounds(offset, 0, this.dotWidth + offset, this.dotHeight);
            d.draw(canvas);
            offset += this.dotWidth + this.dotSpacing;
        }
        canvas.restore();
    }

    /**
     * Drops the references to both dot drawables.
     */
    public final void clearDrawables() {
        this.selectedDrawable = null;
        this.unselectedDrawable = null;
    }
}
