/*
 * Passes each selected page position straight to the adapter's update, so page changes redraw
 * through the adapter alone.
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.grouphome.android.view.OnPageSelectedListener;

final class MyHomePageListener implements OnPageSelectedListener
{
    final MyHomeActivity activity;
    
    MyHomePageListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int pos)
    {
        activity.adapter.update(pos);
    }
}
