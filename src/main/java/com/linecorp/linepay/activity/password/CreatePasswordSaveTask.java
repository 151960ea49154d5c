/*
 * Encrypts the entered password with passwordStep and validates it with the payment service.
 * Success posts CreatePasswordSaveSuccess, and any throwable posts CreatePasswordSaveError.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class CreatePasswordSaveTask implements Runnable {
    final CreatePasswordActivity activity;

    CreatePasswordSaveTask(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            RSAEncryptedPassword encrypted = activity.passwordStep.encryptPassword(activity.passwordState
                    .getPassword());
            ServiceLocator.getPayment().validatePassword(encrypted);
            activity.runOnUiThread(new CreatePasswordSaveSuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new CreatePasswordSaveError(this, error));
        }
    }
}
