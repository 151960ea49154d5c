/*
 * Runnable that reports a failed card-info load on the owning fragment's activity: it closes the
 * open dialog and then shows the error, but only while that activity is neither finishing nor
 * destroyed.
 */
package com.linecorp.linepay.activity.password;

final class DeferredErrorTask implements Runnable {
    final CardInfoLoadRunnable owner;
    final Throwable error;

    DeferredErrorTask(CardInfoLoadRunnable runnable, Throwable error) {
        this.owner = runnable;
        this.error = error;
    }

    @Override
    public final void run() {
        if (!this.owner.fragment.activity.isFinishingOrDestroyed()) {
            this.owner.fragment.activity.dismissDialog();
            this.owner.fragment.activity.showError(this.error);
        }
    }
}
