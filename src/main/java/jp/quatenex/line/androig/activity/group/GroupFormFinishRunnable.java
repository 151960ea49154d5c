/*
 * Posted after a successful group update. It hides the progress indicator, then closes the form
 * activity.
 */
package jp.quatenex.line.androig.activity.group;

final class GroupFormFinishRunnable implements Runnable {
    final GroupFormTaskCallback callback;

    GroupFormFinishRunnable(GroupFormTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.activityHelper.hideProgress();
        callback.activity.finish();
    }
}
