/*
 * Final step of the password change. It encrypts the newly entered password and sends it together
 * with setting. Success posts ChangePasswordUpdateSuccess, which finishes the activity; any
 * throwable posts ChangePasswordUpdateError.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class ChangePasswordUpdateTask implements Runnable {
    final ChangePasswordActivity activity;

    ChangePasswordUpdateTask(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            // passwordState now holds the new password, because the verify step switched the state
            // to NEW_PASSWORD_INPUT.
            RSAEncryptedPassword encrypted = activity.passwordStep.encryptPassword(activity.passwordState.getPassword());
            // setting comes from ChangePasswordLoadTask, so that step must run first. The
            // third argument is null.
            ServiceLocator.getPayment().updatePassword(activity.setting, encrypted, null);
            activity.runOnUiThread(new ChangePasswordUpdateSuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new ChangePasswordUpdateError(this, error));
        }
    }
}
