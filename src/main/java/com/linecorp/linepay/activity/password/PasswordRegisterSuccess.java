/*
 * Finishes a successful transaction send: hides progress and clears requestToken, so the next
 * PasswordRegisterTask run finds it empty and issues a new one. It then calls
 * onPasswordAuthenticated.
 */
package com.linecorp.linepay.activity.password;

final class PasswordRegisterSuccess implements Runnable {
    final PasswordRegisterTask task;

    PasswordRegisterSuccess(PasswordRegisterTask task) {
        this.task = task;
    }

    public final void run() {
        task.activity.hideProgress();
        task.activity.requestToken = null;
        task.activity.onPasswordAuthenticated();
    }
}
