/*
 * Encrypts the entered password and hands the result to FinishWithResult on the UI thread, without
 * calling the payment service. An encryption failure goes to ShowLoadError instead.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;

final class CreatePasswordVerifyTask implements Runnable {
    final CreatePasswordActivity activity;

    CreatePasswordVerifyTask(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            RSAEncryptedPassword verified = activity.passwordStep.encryptPassword(activity.passwordState.getPassword());
            activity.runOnUiThread(new FinishWithResult(this, verified));
        } catch (Throwable error) {
            activity.runOnUiThread(new ShowLoadError(this, error));
        }
    }
}
