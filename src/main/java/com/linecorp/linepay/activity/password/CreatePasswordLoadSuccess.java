/*
 * After settings load, shows the content first and then calls submitIfFull.
 */
package com.linecorp.linepay.activity.password;

final class CreatePasswordLoadSuccess implements Runnable {
    final CreatePasswordLoadTask task;

    CreatePasswordLoadSuccess(CreatePasswordLoadTask task) {
        this.task = task;
    }

    public final void run() {
        task.activity.showContent();
        task.activity.submitIfFull();
    }
}
