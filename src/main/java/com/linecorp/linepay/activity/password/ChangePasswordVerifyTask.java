/*
 * Validates the entered password during a change by encrypting it with passwordStep and sending it
 * to the payment service. Success posts ChangePasswordVerifySuccess; any throwable, including an
 * encryption failure, posts ChangePasswordVerifyError.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class ChangePasswordVerifyTask implements Runnable {
    final ChangePasswordActivity activity;

    ChangePasswordVerifyTask(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            RSAEncryptedPassword encrypted = activity.passwordStep.encryptPassword(activity.passwordState
                    .getPassword());
            ServiceLocator.getPayment().validatePassword(encrypted);
            activity.runOnUiThread(new ChangePasswordVerifySuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new ChangePasswordVerifyError(this, error));
        }
    }
}
