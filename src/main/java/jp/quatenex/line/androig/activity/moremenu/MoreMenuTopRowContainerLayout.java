/*
 * Horizontal row that makes its MoreMenuTopRowCenterLayout child at least a third of the row wide.
 * It tells each MoreMenuTopRowSideLayout child half of any width the center takes beyond that
 * third. The sides use this value to keep their content clear of a widened center.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MoreMenuTopRowContainerLayout extends LinearLayout
{
    public MoreMenuTopRowContainerLayout(Context context)
    {
        super(context);
        initLayout();
    }

    public MoreMenuTopRowContainerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout();
    }

    public MoreMenuTopRowContainerLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initLayout();
    }

    public MoreMenuTopRowContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    private void initLayout()
    {
        setOrientation(HORIZONTAL);
        setBaselineAligned(false);
    }

    @Override
    protected void onMeasure(final int n, final int n2)
    {
        // Only the first center child found is used. Without one, measuring falls straight through
        // to LinearLayout.
        final int childCount = this.getChildCount();
        MoreMenuTopRowCenterLayout moreMenuTopRowCenterLayout = null;
        for (int i = 0; i < childCount; ++i)
        {
            final View child = this.getChildAt(i);
            if (child instanceof MoreMenuTopRowCenterLayout)
            {
                moreMenuTopRowCenterLayout = (MoreMenuTopRowCenterLayout) child;
                break;
            }
        }
        int width = 0;
        if (moreMenuTopRowCenterLayout != null)
        {
            final ViewGroup.LayoutParams layoutParams = moreMenuTopRowCenterLayout.getLayoutParams();
            width = layoutParams.width;
            final int size = MeasureSpec.getSize(n);
            final int min = Math.min(moreMenuTopRowCenterLayout.getMaxWidth(), size);
            // The center is first measured as wrap content within min(maxWidth, row width). A
            // maxWidth of 0 leaves the incoming spec unchanged.
            int makeMeasureSpec = n;
            if (min > 0)
            {
                makeMeasureSpec = MeasureSpec.makeMeasureSpec(min, MeasureSpec.getMode(n));
            }
            layoutParams.width = -2;
            this.measureChildWithMargins(moreMenuTopRowCenterLayout, makeMeasureSpec, 0, n2, 0);
            // Example: a row of 900 with center content of 360 gives a third of 300, a center of
            // 360 and side padding of (360 - 300) / 2 = 30. Center content of 200 would give a
            // width of 300 and padding 0.
            final int n3 = size / 3;
            final int max = Math.max(moreMenuTopRowCenterLayout.getMeasuredWidth(), n3);
            layoutParams.width = max;
            final int n4 = (max - n3) / 2;
            for (int j = 0; j < childCount; ++j)
            {
                final View child2 = this.getChildAt(j);
                if (child2 instanceof MoreMenuTopRowSideLayout)
                {
                    ((MoreMenuTopRowSideLayout)child2).setSidePadding(n4);
                }
            }
        }
        // The center's width is fixed at this point, so LinearLayout measures the other children
        // around that exact width.
        super.onMeasure(n, n2);
        if (moreMenuTopRowCenterLayout != null)
        {
            // The declared width is restored after measuring, so the next pass starts from the XML
            // value rather than the computed one.
            moreMenuTopRowCenterLayout.getLayoutParams().width = width;
        }
    }
}
