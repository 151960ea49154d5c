/*
 * A RelativeLayout root that hands the coordinates of each down touch to
 * PopupMenuController.dismissOnTouch before normal touch handling.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyQRMainLayout extends RelativeLayout
{
    /**
     * Must be set before the first touch, because onInterceptTouchEvent calls it without a null
     * check.
     */
    PopupMenuController headerController;

    public void setHeaderController(PopupMenuController headerController)
    {
        this.headerController = headerController;
    }

    public MyQRMainLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyQRMainLayout(Context context)
    {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Only action 0, a down touch, reaches the controller. The super result is returned, so
        // children still receive the touch.
        if (ev.getAction() == 0) {
            this.headerController.dismissOnTouch(ev.getX(), ev.getY());
        }
        return super.onInterceptTouchEvent(ev);
    }
}
