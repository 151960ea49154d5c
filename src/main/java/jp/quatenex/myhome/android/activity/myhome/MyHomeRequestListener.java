/*
 * Starts a LoadPostPairTask for the requested method on the shared executor, unless the task
 * stored in postTask is still running. This keeps at most one such load going; a request that
 * arrives during a run is dropped, not queued.
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.LoadRequestListener;
import unnamed.TaskUtils;

final class MyHomeRequestListener implements LoadRequestListener
{
    final MyHomeActivity activity;
    
    MyHomeRequestListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void startLoad(String method)
    {
        if (!TaskUtils.isRunning(activity.postTask))
        {
            activity.postTask = new LoadPostPairTask(activity, method);
            activity.postTask.executeOnExecutor(ThreadPools.getExecutor());
        }
    }
}
