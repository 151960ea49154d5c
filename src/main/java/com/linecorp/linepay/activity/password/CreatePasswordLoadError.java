/*
 * Passes a failure of the create-password load step to the activity's onLoadError on the UI
 * thread.
 */
package com.linecorp.linepay.activity.password;

final class CreatePasswordLoadError implements Runnable {
    final CreatePasswordLoadTask task;
    final Throwable error;

    CreatePasswordLoadError(CreatePasswordLoadTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    public final void run() {
        task.activity.onLoadError(error);
    }
}
