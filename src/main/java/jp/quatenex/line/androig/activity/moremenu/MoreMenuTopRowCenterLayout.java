/*
 * Frame layout for the center cell of the top row. Its only addition is a maximum width read from
 * its XML attributes. MoreMenuTopRowContainerLayout reads that width to cap the center cell during
 * measuring.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.R;

public class MoreMenuTopRowCenterLayout extends FrameLayout
{
    private int maxWidth;

    public MoreMenuTopRowCenterLayout(final Context context)
    {
        super(context);
        init(context, null, 0, 0);
    }

    public MoreMenuTopRowCenterLayout(final Context context, final AttributeSet set)
    {
        super(context, set);
        init(context, set, 0, 0);
    }

    public MoreMenuTopRowCenterLayout(final Context context, final AttributeSet set, final int n)
    {
        super(context, set, n);
        init(context, set, n, 0);
    }

    public MoreMenuTopRowCenterLayout(final Context context, final AttributeSet set, final int n, final int n2)
    {
        super(context, set, n, n2);
        init(context, set, n, n2);
    }

    /**
     * The dimension at index 0 of the styleable defaults to 0, which the container treats as no
     * cap. The TypedArray is recycled right after reading.
     */
    private void init(final Context context, final AttributeSet set, final int n, final int n2)
    {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.MoreMenuTopRowCenterLayout, n, n2);
        maxWidth = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }

    public final int getMaxWidth()
    {
        return maxWidth;
    }
}
