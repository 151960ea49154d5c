/*
 * Wraps a ViewPager of cards so that neighbouring cards show beside the current one and touches
 * anywhere in the container drive the pager. The pager must be the first child. After inflation it
 * is sized narrower than the screen, page selections go to pageListener, and touch events are
 * re-centred before they are forwarded to it.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.linecorp.linepay.activity.main.CreditCardPagerAdapter;

import unnamed.DisplayUtils;

public class MainCardPageContainer extends FrameLayout
    implements ViewPager.OnPageChangeListener
{
    private Point center = new Point();
    private Point outer = new Point();
    MainCardPageListener pageListener;
    boolean scrolling = false;
    private ViewPager viewPager;

    public MainCardPageContainer(Context context)
    {
        super(context);
        initView();
    }

    public MainCardPageContainer(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        initView();
    }

    public MainCardPageContainer(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        initView();
    }

    private void initView()
    {
        // Children may draw outside their bounds, so side pages stay visible. Layer type 1 is
        // LAYER_TYPE_SOFTWARE, set only on API 11 and later.
        setClipChildren(false);
        if (Build.VERSION.SDK_INT >= 11)
            setLayerType(1, null);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        try
        {
            // Any failure here, such as a missing first child or one that is not a ViewPager, is
            // rethrown as IllegalStateException.
            this.viewPager = ((ViewPager)getChildAt(0));
            this.viewPager.setOnPageChangeListener(this);
            this.viewPager.setOffscreenPageLimit(5);
            WindowManager windowManager = (WindowManager)getContext().getSystemService("window");
            ViewGroup.LayoutParams layoutParams = this.viewPager.getLayoutParams();
            // The pager is three 7.5dp gaps narrower than the display: if dp(7.5F) returns 23 on a
            // 1080-pixel screen, the width is 1080 - 69 = 1011.
            layoutParams.width = (windowManager.getDefaultDisplay().getWidth() - 3 * DisplayUtils.dp(7.5F));
            this.viewPager.setLayoutParams(layoutParams);
            return;
        }
        catch (Exception exception)
        {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    public void setMainCardPageContainerListener(MainCardPageListener pageListener)
    {
        this.pageListener = pageListener;
    }

    public void setAdapter(CreditCardPagerAdapter adapter)
    {
        if (this.viewPager != null)
            this.viewPager.setAdapter(adapter);
    }

    public final int getCurrentItem()
    {
        return this.viewPager.getCurrentItem();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        this.center.x = (width / 2);
        this.center.y = (height / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case 0:
                // The touch point is recorded on ACTION_DOWN (0), and later events of the same
                // gesture reuse it.
                this.outer.x = (int)event.getX();
                this.outer.y = (int)event.getY();
                break;
            default:
                break;
        }
        // Shift the event so the pager receives it relative to this container's centre
        event.offsetLocation(this.center.x - this.outer.x, this.center.y - this.outer.y);
        // With centre (500, 300) and a down at (100, 320), every event shifts by (400, -20), so a
        // move to (160, 320) reaches the pager at (560, 300) and the drag distance is kept.
        return this.viewPager.dispatchTouchEvent(event);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // Scroll state 0 is SCROLL_STATE_IDLE, and any other state means a drag or settle is in
        // progress.
        this.scrolling = state != 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // Redrawing while scrolling keeps the parts of pages drawn outside the pager, which
        // setClipChildren(false) allows, in step with the scroll.
        if (this.scrolling)
            invalidate();
    }

    @Override
    public void onPageSelected(int position)
    {
        if (this.pageListener != null)
            this.pageListener.onPageChanged(position);
    }
}
