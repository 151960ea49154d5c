/*
 * Resolves a request token, then sends the payment request with it and reports the outcome, all
 * within one run. A non-empty token given to the constructor is used as is and tokenCallback is
 * not called; otherwise a token is fetched from the payment service first.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Has a one-time password sent for the flow (issueOtpAsync), first obtaining a request token when
 * none is supplied. The token result goes to tokenCallback; when that request fails,
 * resultCallback is never called.
 */
final class AuthorizeTransferTask implements Runnable {
    final String token;
    final AsyncTaskCallback tokenCallback;
    final PayFlowType flowType;
    final String reference;
    final String target;
    final String sessionId;
    final boolean resent;
    final AsyncTaskCallback resultCallback;

    AuthorizeTransferTask(String tokenId, AsyncTaskCallback tokenCallback, PayFlowType flowType, String reference,
                          String target, String sessionId, boolean resent, AsyncTaskCallback resultCallback) {
        this.token = tokenId;
        this.tokenCallback = tokenCallback;
        this.flowType = flowType;
        this.reference = reference;
        this.target = target;
        this.sessionId = sessionId;
        this.resent = resent;
        this.resultCallback = resultCallback;
    }

    public final void run() {
        String tokenValue = this.token;
        // On a fetch failure the method returns before sending, so no payment request goes out
        // without a token.
        if (StringUtils.isEmpty(tokenValue)) {
            try {
                tokenValue = ServiceLocator.getPayment().issueRequestToken();
                this.tokenCallback.onResult(true, tokenValue, null);
            } catch (Throwable e) {
                this.tokenCallback.onResult(false, null, e);
                return;
            }
        }
        try {
            ServiceLocator.getPayment().sendPaymentRequest(tokenValue, this.flowType, this.reference, this.target, this.sessionId, this.resent);
            // Success reports null data; any Throwable from the send, errors included, goes to
            // resultCallback as a failure instead of escaping run.
            this.resultCallback.onResult(true, null, null);
        } catch (Throwable e) {
            this.resultCallback.onResult(false, null, e);
        }
    }
}
