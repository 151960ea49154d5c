/*
 * A RelativeLayout that, on each measure pass, first hands the incoming width and height specs to
 * an optional MeasureListener and then measures normally. Passing null to setOnLayoutEventListener
 * removes the listener, and onLayout only delegates.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LayoutEventCaptureRelativeLayout
        extends RelativeLayout
{
    MeasureListener layoutEventListener;

    public LayoutEventCaptureRelativeLayout(Context context)
    {
        super(context);
    }

    public LayoutEventCaptureRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LayoutEventCaptureRelativeLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setOnLayoutEventListener(MeasureListener listener)
    {
        layoutEventListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (layoutEventListener != null) {
            // Called before super.onMeasure, so the listener sees this pass's specs while the
            // measured width and height still hold the previous pass's sizes.
            layoutEventListener.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }
}
