package jp.quatenex.line.androig.activity.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the result list closes the search box keyboard; the touch still goes to the list.
 */
final class KeyboardDismissTouchListener implements View.OnTouchListener
{
    final SearchCollectionActivity activity;

    KeyboardDismissTouchListener(SearchCollectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN && activity.searchBox != null)
        {
            activity.searchBox.hideKeyboard();
        }
        return false;
    }
}
