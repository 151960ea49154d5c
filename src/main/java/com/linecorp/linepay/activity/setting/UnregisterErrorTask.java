/*
 * Runs on the activity's handler after the status check throws, hiding progress and showing the
 * error unless the activity has already finished.
 */
package com.linecorp.linepay.activity.setting;

final class UnregisterErrorTask implements Runnable {
    final UnregisterCheckTask parent;
    final Throwable error;

    UnregisterErrorTask(UnregisterCheckTask parent, Throwable error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        if (this.parent.activity.isActivityFinished()) {
            return;
        }

        this.parent.activity.hideProgress();
        this.parent.activity.showError(this.error);
    }
}
