package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Sets the payment method to pay with, for the given bank code, and reports the outcome.
 */
final class ApplyPaymentMethodTask implements Runnable {
    private final PaymentMethod paymentMethod;
    private final String bankCode;
    final AsyncTaskCallback<Void> callback;

    ApplyPaymentMethodTask(PaymentMethod paymentMethod, String bankCode, AsyncTaskCallback<Void> callback) {
        this.paymentMethod = paymentMethod;
        this.bankCode = bankCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ServiceLocator.getPayment().sendPaymentInfo(paymentMethod, bankCode);
            callback.onResult(true, null, null);
        } catch (Throwable e) {
            callback.onResult(false, null, e);
        }
    }
}
