/*
 * Runs on the UI thread after invites succeed. Unless the activity is finishing, it hides
 * progress, shows a plural toast whose quantity and argument are the task's errorCode, then closes
 * the activity.
 */
package jp.quatenex.line.androig.activity.group;

import unnamed.DialogUtils3;
import unnamed.StringResources3;

final class GroupInviteMemberSuccessRunnable implements Runnable {

    final GroupInviteMemberTask task;

    GroupInviteMemberSuccessRunnable(GroupInviteMemberTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.activity.isFinishing()) {
            task.activity.activityHelper.hideProgress();
            DialogUtils3.showToastMessage(StringResources3.getQuantityString(2131296323, task.errorCode, Integer.valueOf(task.errorCode)));
            task.activity.finish();
        }
    }
}
