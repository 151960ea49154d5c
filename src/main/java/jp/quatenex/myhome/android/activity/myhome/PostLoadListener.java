/*
 * Starts the next page load when the post list reports completion, as a MyHomeLoadTask stored in
 * the activity's extraTask.
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.grouphome.android.view.post.PostCallback;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.TaskUtils;

final class PostLoadListener implements PostCallback {
    final ProfileHeaderAdapter adapter;

    PostLoadListener(ProfileHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onComplete() {
        MyHomeActivity activity = this.adapter.activity;
        // Skipped while the activity is finishing or while initTask, refreshTask or extraTask is
        // running, so this path never overlaps those loads.
        if (!activity.isFinishing() && !TaskUtils.isTaskRunning(activity.initTask) && !TaskUtils.isTaskRunning(activity.refreshTask) && !TaskUtils.isTaskRunning(activity.extraTask)) {
            activity.extraTask = new MyHomeLoadTask(activity);
            activity.extraTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }
}
