package com.linecorp.linepay.activity.password;

import unnamed.RequestBuilder2;
import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

/**
 * Background step: builds and encrypts the password request, submits it, then reports back on the
 * UI thread.
 */
final class AuthPasswordSubmitTask implements Runnable {
    final AuthPasswordActivity activity;

    AuthPasswordSubmitTask(AuthPasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            activity.showProgress();
            // The request must be set before getEncrypted reads it below.
            activity.keyHolder.setRequest(RequestBuilder2.build(activity.keyHolder.getClientId(),
                    activity.keyHolder.getDeviceId(), activity.passwordState.getPassword()));

            RSAEncryptedPassword encrypted = new RSAEncryptedPassword(activity.keyHolder.getEncrypted(),
                activity.keyHolder.getKeyName());
            ServiceLocator.getPayment().submitAuthPassword(encrypted, activity.authRequestId);
            activity.runOnUiThread(new AuthPasswordSubmitSuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new AuthPasswordSubmitError(this, error));
        }
    }
}
