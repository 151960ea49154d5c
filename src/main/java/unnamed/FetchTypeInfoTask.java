/*
 * Runs one getPaymentConfig call on the payment service for the stored request id and reports the
 * PaymentRequestAuth, or the thrown cause, through the callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The authentication a payment request asks for (getPaymentRequestAuthV2).
 */
final class FetchTypeInfoTask implements Runnable {
    final String requestId;
    final AsyncTaskCallback callback;

    FetchTypeInfoTask(String requestId, AsyncTaskCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    public final void run() {
        try {
            PaymentRequestAuth result = ServiceLocator.getPayment().getPaymentConfig(this.requestId);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            // Failures of any kind arrive with a null result.
            this.callback.onResult(false, null, e);
        }
    }
}
