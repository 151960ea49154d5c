/*
 * A ListView that can be switched to measure at the combined height of all its items, so it is not
 * limited to the height its parent offers.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MainHistoryListView
        extends ListView
{
    boolean expanded = false;

    public MainHistoryListView(Context context)
    {
        super(context);
    }

    public MainHistoryListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MainHistoryListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setExpanded(boolean expanded)
    {
        // Read only in onMeasure, so the change shows after the next layout pass.
        this.expanded = expanded;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int vWidth, int hWidth)
    {
        if (expanded) {
            // measure with an unbounded height so every item is laid out
            super.onMeasure(vWidth, MeasureSpec.makeMeasureSpec(0x00FFFFFF, MeasureSpec.AT_MOST));
            // Storing the measured height in the layout params keeps that height for the parent's
            // later passes.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(vWidth, hWidth);
        }
    }
}
