/*
 * LinearLayout that caps its measured width and height at optional maxima taken from XML or from
 * setters. onMeasure shrinks the incoming MeasureSpec size when a cap is smaller, keeps the spec's
 * mode, and then lets LinearLayout measure as usual.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;

public class MaxSizeLinearLayout extends LinearLayout
{
    private int maxWidth = 0;
    private int maxHeight = 0;

    public MaxSizeLinearLayout(Context paramContext)
    {
        super(paramContext);
        // Without attributes both caps stay 0, which means no limit.
        readAttributes(paramContext, null);
    }

    public MaxSizeLinearLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        readAttributes(paramContext, paramAttributeSet);
    }

    private void readAttributes(Context paramContext, AttributeSet paramAttributeSet)
    {
        if (paramAttributeSet != null)
        {
            // The TypedArray is recycled in finally, even if reading a dimension throws.
            TypedArray localTypedArray = paramContext.getTheme().obtainStyledAttributes(paramAttributeSet, R.styleable.MaxSizeLinearLayout, 0, 0);
            try
            {
                // Indices follow the order of R.styleable.MaxSizeLinearLayout, and missing values
                // default to 0 (no cap).
                this.maxWidth = localTypedArray.getDimensionPixelSize(0, 0);
                this.maxHeight = localTypedArray.getDimensionPixelSize(1, 0);
                return;
            }
            finally
            {
                localTypedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2)
    {
        int widthSize = View.MeasureSpec.getSize(paramInt1);
        // With maxWidth 300, an AT_MOST 500 spec becomes AT_MOST 300, while a 200 spec or a cap of
        // 0 or less is left alone. An UNSPECIFIED spec of size 0 is never capped, because the cap
        // is not smaller.
        if ((this.maxWidth > 0) && (this.maxWidth < widthSize))
        {
            int widthMode = View.MeasureSpec.getMode(paramInt1);
            paramInt1 = View.MeasureSpec.makeMeasureSpec(this.maxWidth, widthMode);
        }
        int heightSize = View.MeasureSpec.getSize(paramInt2);
        if ((this.maxHeight > 0) && (this.maxHeight < heightSize))
        {
            int heightMode = View.MeasureSpec.getMode(paramInt2);
            paramInt2 = View.MeasureSpec.makeMeasureSpec(this.maxHeight, heightMode);
        }
        super.onMeasure(paramInt1, paramInt2);
    }

    /**
     * Takes pixels; the new value applies from the next measure pass.
     */
    public void setMaxWidth(int paramInt)
    {
        this.maxWidth = paramInt;
    }

    public void setMaxHeight(int paramInt)
    {
        this.maxHeight = paramInt;
    }
}
