package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.grouphome.android.view.post.PostCallback;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.TaskUtils;

final class PullToRefreshListener
        implements PostCallback
{
    final TimelineTab controller;

    PullToRefreshListener(TimelineTab controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onComplete()
    {
            // Starts a new PostLoadTask unless one is running. When group data is null, no new task
            // starts.
            if (!TaskUtils.isRunning(this.controller.headerLoadTask) && (this.controller.host.getGroupData() != null)) {
                this.controller.headerLoadTask = new PostLoadTask(this.controller);
                this.controller.headerLoadTask.executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
            }
    }
}
