/*
 * Runs on the UI thread after an invite task fails. If the activity is not finishing, it hides
 * progress and shows an error dialog for the throwable with no click listener.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class GroupInviteMemberErrorRunnable implements Runnable {

    final GroupInviteMemberTask task;
    final Throwable throwable;

    GroupInviteMemberErrorRunnable(GroupInviteMemberTask task, Throwable throwable) {
        this.task = task;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (!task.activity.isFinishing()) {
            task.activity.activityHelper.hideProgress();
            ErrorDialogs.show(task.activity.context, throwable, null);
        }
    }
}
