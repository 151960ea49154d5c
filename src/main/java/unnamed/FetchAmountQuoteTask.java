/*
 * A Runnable that asks getPaymentSummaryPair for a payment's amounts with a point amount and sends
 * the result or the failure to the callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The amounts of a payment when the given number of points is used on it.
 */
final class FetchAmountQuoteTask implements Runnable {
    final String paymentId;
    /**
     * The point amount is kept as a String and passed to the service unchanged.
     */
    final String pointAmount;
    final AsyncTaskCallback callback;

    FetchAmountQuoteTask(String paymentId, String pointAmount, AsyncTaskCallback callback) {
        this.paymentId = paymentId;
        this.pointAmount = pointAmount;
        this.callback = callback;
    }

    public final void run() {
        try {
            PaymentAmounts result = ServiceLocator.getPayment().getPaymentSummaryPair(this.paymentId, this.pointAmount);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            // A failure gives false and null data; the Throwable is passed along as caught.
            this.callback.onResult(false, null, e);
        }
    }
}
