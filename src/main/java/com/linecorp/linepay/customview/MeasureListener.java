package com.linecorp.linepay.customview;

/**
 * Told when a layout measures itself, with the measure specs it got.
 */
public interface MeasureListener
{
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
