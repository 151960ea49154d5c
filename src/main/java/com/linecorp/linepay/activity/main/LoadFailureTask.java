/*
 * Runs on the handler after BackgroundLoadTask fails and hides the progress dialog unless the
 * activity is finishing.
 */
package com.linecorp.linepay.activity.main;

final class LoadFailureTask implements Runnable {
    final BackgroundLoadTask owner;

    LoadFailureTask(BackgroundLoadTask o) {
        this.owner = o;
    }

    @Override
    public final void run() {
        if (!this.owner.activity.isActivityFinished()) {
            this.owner.activity.hideProgressDialog();
        }
    }
}
