/*
 * Submits the entered password for an auth request. It shows progress, prepares the RSA key, and
 * stores the password encrypted with the key's e and n values plus a timestamp. It then sends the
 * request with authRequestId and posts AuthPasswordSubmitSuccess or AuthPasswordSubmitError to the
 * UI thread.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RequestBuilder2;
import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class AuthPasswordSubmitTask implements Runnable {
    final AuthPasswordActivity activity;

    AuthPasswordSubmitTask(AuthPasswordActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            activity.showProgress();
            // The password is encrypted with the RSA key held in credentials, issued first when
            // missing.
            AuthPasswordActivity.prepareRsaKey(activity);
            activity.credentials.setEncryptedPassword(RequestBuilder2.encryptWithTimestamp(activity.credentials.getRsaEValue(),
                    activity.credentials.getRsaNValue(), activity.passwordState.getPassword()));

            RSAEncryptedPassword encrypted = activity.credentials.toPasswordRequest();
            // The request is tied to this screen's authRequestId; ChangePasswordLoadTask calls the
            // same method with null here.
            ServiceLocator.getPayment().submitAuthPassword(encrypted, activity.authRequestId);
            activity.runOnUiThread(new AuthPasswordSubmitSuccess(this));
        } catch (Throwable error) {
            activity.runOnUiThread(new AuthPasswordSubmitError(this, error));
        }
    }
}
