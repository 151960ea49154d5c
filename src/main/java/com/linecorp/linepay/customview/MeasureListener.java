package com.linecorp.linepay.customview;

/**
 * Told when a layout measures itself, with the measure specs it got.
 */
public abstract class MeasureListener
{
    public abstract void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
