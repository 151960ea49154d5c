package com.linecorp.linepay.activity.password;

import unnamed.RequestBuilder2;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.TransactionInfo;

/**
 * Background step that sends the transaction, with the encrypted password, using a request token.
 */
final class PasswordRegisterTask implements Runnable {
    final AuthPasswordActivity activity;
    final TransactionInfo transactionInfo;
    /**
     * When true, this task posts no success step itself.
     */
    final boolean notifyDone;

    PasswordRegisterTask(AuthPasswordActivity activity, TransactionInfo transactionInfo, boolean notifyDone) {
        this.activity = activity;
        this.transactionInfo = transactionInfo;
        this.notifyDone = notifyDone;
    }

    public final void run() {
        try {
            activity.showProgress();
            activity.keyHolder.setRequest(RequestBuilder2.build(activity.keyHolder.getClientId(),
                    activity.keyHolder.getDeviceId(), activity.passwordState.getPassword()));

            // An existing token is reused. A new one is issued only when it is empty, so a retry
            // after failure keeps the same token.
            if (StringUtils.isEmpty(activity.requestToken)) {
                activity.requestToken = ServiceLocator.getPayment().issueRequestToken();
            }
            TransactionInfo.sendTransaction(activity.requestToken, activity.transactionInfo, activity.keyHolder);
            if (!notifyDone) {
                // Success is posted through activity.handler, while errors go through
                // runOnUiThread.
                activity.handler.post(new PasswordRegisterSuccess(this));
            }
        } catch (Throwable error) {
            activity.runOnUiThread(new PasswordRegisterError(this, error));
        }
    }
}
