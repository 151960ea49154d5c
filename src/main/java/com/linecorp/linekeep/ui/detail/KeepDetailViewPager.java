package com.linecorp.linekeep.ui.detail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of the detail screen. Zoomable pages hand multi-touch events to the pager in states it
 * cannot take (its drag tracking then throws IllegalArgumentException); such events are dropped.
 */
public class KeepDetailViewPager extends ViewPager
{
    public KeepDetailViewPager(Context context)
    {
        super(context);
    }

    public KeepDetailViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        try
        {
            return super.onInterceptTouchEvent(event);
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        try
        {
            return super.onTouchEvent(event);
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }
}
