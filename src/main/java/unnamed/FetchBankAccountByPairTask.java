/*
 * A Runnable that passes a reference and a session id to getPaymentAccount. The callback gets the
 * PaymentAuthenticationInfo on success, or false with the caught Throwable.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Authenticates the user with a reference number (authenticateUsingReferenceNoEx).
 */
final class FetchBankAccountByPairTask implements Runnable {
    final String reference;
    final String sessionId;
    final AsyncTaskCallback callback;

    FetchBankAccountByPairTask(String reference, String sessionId, AsyncTaskCallback callback) {
        this.reference = reference;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    public final void run() {
        try {
            // The reference goes first and the session id second, in the constructor's order.
            PaymentAuthenticationInfo result = ServiceLocator.getPayment().getPaymentAccount(this.reference, this.sessionId);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
