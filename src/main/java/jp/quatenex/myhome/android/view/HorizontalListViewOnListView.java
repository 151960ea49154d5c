/*
 * A HorizontalListView meant to sit inside a vertical ListView. Each touch is fed to its own
 * gesture detector. While a press is under way and the row can scroll, every ancestor is asked not
 * to intercept, so the list does not take sideways drags.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ListView;

/** ListView 위에 올려져 있는 HorizontalListView를 처리하기 위한 전용 HorizontalListView */
public class HorizontalListViewOnListView extends HorizontalListView
{
    // 가로 스크롤을 우선하기 위함.
    GestureDetector gestureDetector2;
    boolean interceptingTouch = false;
    
    public HorizontalListViewOnListView(Context context)
    {
        super(context);
        initGestureDetector();
    }

    public HorizontalListViewOnListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initGestureDetector();
    }
    
    public void setParentListView(ListView listView) {
        // do nothing.
    }
    
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Refuses outside touch listeners so nothing bypasses the handling in onTouchEvent.
        throw new RuntimeException("HorizontalListViewOnListView must not have OnTouchListener.");
    }

    private void initGestureDetector() {
        gestureDetector2 = new GestureDetector(getContext(), new ListViewGestureListener(this));
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        interceptingTouch = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                interceptingTouch = false;
                break;
            }
    
            default:
                // Down, move and any other action hold the parents off; up and cancel release
                // them.
                interceptingTouch = true;
                break;
        }

        if (gestureDetector2 != null) {
            gestureDetector2.onTouchEvent(event);
        }
        // maxScrollX is above zero when the content overflows, and also while it is still unknown
        // at Integer.MAX_VALUE; otherwise the parents are left free.
        final boolean isScrolledDone = maxScrollX > 0;
        if (!isScrolledDone) {
            interceptingTouch = false;
        }
        final boolean disallowIntercept = interceptingTouch;

        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            parent = parent.getParent();
        }

        // Every event is consumed.
        return true;
    }
}
