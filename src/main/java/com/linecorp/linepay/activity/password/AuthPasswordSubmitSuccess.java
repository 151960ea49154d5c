/*
 * Completes a successful password submission on the UI thread: hides progress, clears
 * requestToken, then calls onPasswordAuthenticated.
 */
package com.linecorp.linepay.activity.password;

final class AuthPasswordSubmitSuccess implements Runnable {
    final AuthPasswordSubmitTask task;

    AuthPasswordSubmitSuccess(AuthPasswordSubmitTask task) {
        this.task = task;
    }

    public final void run() {
        task.activity.hideProgress();
        task.activity.requestToken = null;
        task.activity.onPasswordAuthenticated();
    }
}
