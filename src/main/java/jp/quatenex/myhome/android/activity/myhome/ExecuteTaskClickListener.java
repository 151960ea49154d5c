/*
 * Click handler that queues a ProfileLoadRunnable for the owning activity on the shared activity
 * executor, so the work runs off the click call itself.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.View;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

final class ExecuteTaskClickListener implements View.OnClickListener
{
    final MyHomeActivity activity;
    
    ExecuteTaskClickListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        MyHomeActivity act = activity;
        ExecutorType type = ExecutorType.BASEACTIVITY;
        ThreadPools.getActivityExecutor().execute(new ProfileLoadRunnable(act));
    }
}
