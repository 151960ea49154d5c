package jp.quatenex.line.androig.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs with an indicator bar along its bottom edge under the current tab. The bar
 * follows a pager's scrolling through updateOffset; hidden (GONE) tabs are skipped, so page n is
 * the n-th visible tab.
 */
public class ScrollIndicaterTabContainer extends LinearLayout {

    private static final float INDICATOR_HEIGHT_DP = 3f;

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int position;
    private float positionOffset;

    public ScrollIndicaterTabContainer(Context context) {
        this(context, null);
    }

    public ScrollIndicaterTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = Math.round(INDICATOR_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(0xff00b900);
        setWillNotDraw(false);
    }

    public final void setIndicaterColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public final void setIndicaterColorResource(int colorResId) {
        setIndicaterColor(getResources().getColor(colorResId));
    }

    /** From a pager's onPageScrolled: the page shown at left and how far it is scrolled (0..1). */
    public final void updateOffset(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    private View visibleTab(int index) {
        int seen = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                if (seen == index) {
                    return child;
                }
                seen++;
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View current = visibleTab(position);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = positionOffset > 0f ? visibleTab(position + 1) : null;
        if (next != null) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        int bottom = getHeight();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }
}
