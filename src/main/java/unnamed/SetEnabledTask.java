package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Turns the low balance notification on or off with the amount it fires below.
 */
final class SetEnabledTask implements Runnable {
    final boolean enabled;
    final String amount;
    final AsyncTaskCallback callback;

    SetEnabledTask(boolean enabled, String amount, AsyncTaskCallback callback) {
        this.enabled = enabled;
        this.amount = amount;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentMode(this.enabled, this.amount);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
