/*
 * Passes the position of each finger-up event to the presenter's handleTouch and ignores all
 * touches while no presenter is set.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.view.MotionEvent;
import android.view.View;

final class RichMenuTouchListener
    implements android.view.View.OnTouchListener
{

    final RichMenuView view;

    private RichMenuTouchListener(RichMenuView richmenuview)
    {
        view = richmenuview;
    }

    RichMenuTouchListener(RichMenuView richmenuview, byte dummy)
    {
        this(richmenuview);
    }

    public final boolean onTouch(View view1, MotionEvent motionevent)
    {
        // Action 1 is ACTION_UP
        if (motionevent.getAction() == 1 && view.presenter != null)
            view.presenter.handleTouch(motionevent.getX(), motionevent.getY());
        // Returning true consumes every event, including down and move, so the view's own touch
        // handling, such as click listeners, never runs.
        return true;
    }
}
