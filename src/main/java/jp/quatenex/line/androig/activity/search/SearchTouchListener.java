/*
 * Touch listener that marks the search as user-interacted on the owning activity's controller
 * whenever the view is touched.
 */
package jp.quatenex.line.androig.activity.search;

import android.view.MotionEvent;
import android.view.View;

final class SearchTouchListener implements android.view.View.OnTouchListener
{

    final SearchMainActivity activity;

    SearchTouchListener(SearchMainActivity searchmainactivity)
    {
        activity = searchmainactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.searchController.setUserInteracted(true);
        // Returning false leaves the touch unconsumed, so the view's normal scrolling and clicks
        // still happen.
        return false;
    }

}
