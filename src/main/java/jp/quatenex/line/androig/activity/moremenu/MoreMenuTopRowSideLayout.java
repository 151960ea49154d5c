/*
 * Frame layout for a side cell of the top row that positions each visible child itself. Each child
 * is centered vertically in the full height, and horizontally in the cell width minus a side
 * padding. The padding is set by the container during measure, and the gravity attribute decides
 * which edge it is taken from.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.R;

public class MoreMenuTopRowSideLayout extends FrameLayout
{
    private int gravity;
    private int sidePadding = 0;

    public MoreMenuTopRowSideLayout(final Context context)
    {
        super(context);
        init(context, null, 0, 0);
    }

    public MoreMenuTopRowSideLayout(final Context context, final AttributeSet set)
    {
        super(context, set);
        init(context, set, 0, 0);
    }

    public MoreMenuTopRowSideLayout(final Context context, final AttributeSet set, final int n)
    {
        super(context, set, n);
        init(context, set, n, 0);
    }

    public MoreMenuTopRowSideLayout(final Context context, final AttributeSet set, final int n, final int n2)
    {
        super(context, set, n, n2);
        init(context, set, n, n2);
    }

    private void init(final Context context, final AttributeSet set, final int n, final int n2)
    {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.MoreMenuTopRowSideLayout, n, n2);
        gravity = obtainStyledAttributes.getInt(0, 0);
        obtainStyledAttributes.recycle();
    }

    /**
     * Only stored here; it takes effect at the next onLayout, which follows the container's
     * measure pass.
     */
    public void setSidePadding(final int sidePadding)
    {
        this.sidePadding = sidePadding;
    }

    @Override
    protected void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4)
    {
        int n5 = 0;
        // Gravity 0 shifts the centering area right by the padding. Any other value keeps it at
        // the left edge, so the padding is taken from the right.
        if (gravity == 0)
        {
            n5 = sidePadding;
        }
        final int n6 = n3 - n - sidePadding;
        final int n7 = n4 - n2;
        for (int childCount = this.getChildCount(), i = 0; i < childCount; ++i)
        {
            final View child = this.getChildAt(i);
            if (child.getVisibility() != 8)
            {
                final int measuredWidth = child.getMeasuredWidth();
                final int measuredHeight = child.getMeasuredHeight();
                // Example: width 300, padding 30 and child width 100. Gravity 0 puts the child at
                // 30 + (270 - 100) / 2 = 115; any other gravity puts it at 85.
                final int n8 = (n6 - measuredWidth) / 2 + n5;
                final int n9 = (n7 - measuredHeight) / 2;
                child.layout(n8, n9, measuredWidth + n8, measuredHeight + n9);
            }
        }
    }
}
