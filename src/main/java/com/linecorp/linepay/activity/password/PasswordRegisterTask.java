/*
 * Sends a payment transaction authorised by the entered password. It shows progress, prepares the
 * RSA key and stores the timestamped encrypted password in credentials. It makes sure a request
 * token exists, then sends the token, the activity's transactionInfo and credentials through
 * PaymentHelper. Errors return through runOnUiThread, while success is posted through the
 * activity's handler, and only when notifyDone is false.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RequestBuilder2;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.PaymentHelper;

final class PasswordRegisterTask implements Runnable {
    final AuthPasswordActivity activity;
    final PaymentHelper transactionInfo;
    final boolean notifyDone;

    PasswordRegisterTask(AuthPasswordActivity activity, PaymentHelper transactionInfo, boolean notifyDone) {
        this.activity = activity;
        this.transactionInfo = transactionInfo;
        this.notifyDone = notifyDone;
    }

    public final void run() {
        try {
            activity.showProgress();
            AuthPasswordActivity.prepareRsaKey(activity);
            activity.credentials.setEncryptedPassword(RequestBuilder2.encryptWithTimestamp(activity.credentials.getRsaEValue(),
                    activity.credentials.getRsaNValue(), activity.passwordState.getPassword()));

            // A token already set is reused; a new one is issued only when requestToken is null or
            // empty.
            if (StringUtils.isEmpty(activity.requestToken)) {
                activity.requestToken = ServiceLocator.getPayment().issueRequestToken();
            }
            PaymentHelper.sendTransaction(activity.requestToken, activity.transactionInfo, activity.credentials);
            // With notifyDone true, nothing is posted here after a successful send.
            if (!notifyDone) {
                activity.handler.post(new PasswordRegisterSuccess(this));
            }
        } catch (Throwable error) {
            activity.runOnUiThread(new PasswordRegisterError(this, error));
        }
    }
}
