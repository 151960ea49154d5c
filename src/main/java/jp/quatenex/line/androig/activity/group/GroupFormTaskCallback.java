/*
 * Group update callback that posts error or finish runnables to the form activity's handler, and
 * does nothing once the activity is finishing. The error path offers a retry.
 */
package jp.quatenex.line.androig.activity.group;

final class GroupFormTaskCallback extends UpdateGroupTaskExecutor {

    final GroupFormActivity activity;

    GroupFormTaskCallback(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onError(Throwable throwable) {
        if (!activity.isFinishing())
            activity.handler.post(new GroupFormErrorDialogRunnable(this, throwable));
    }

    @Override
    protected void onSuccess() {
        if (!activity.isFinishing())
            activity.handler.post(new GroupFormFinishRunnable(this));
    }
}
