/*
 * Retry button handler that asks the callback's activity to reload posts with the progress overlay
 * shown.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
    final MyHomeLoadCallback owner;
    
    RetryClickListener(MyHomeLoadCallback callback)
    {
        owner = callback;
    }
    
	@Override
	public final void onClick(View v)
	{
	    owner.activity.loadPosts(true);
	}
}
