/*
 * Turns each refresh request from the list into a call to the activity's loadPosts with false.
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.grouphome.android.view.RefreshListener;

final class MyHomeRefreshListener implements RefreshListener
{
    final MyHomeActivity activity;
    
    MyHomeRefreshListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void refresh()
    {
        activity.loadPosts(false);
    }
}
