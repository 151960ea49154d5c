/*
 * Passes the enabled flag to the payment service's setPaymentState and reports to the callback:
 * true with no error on success, or false with the caught Throwable.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Turns the pay password lock on or off.
 */
final class SetAllEnabledTask implements Runnable {
    final boolean enabled;
    final AsyncTaskCallback callback;

    SetAllEnabledTask(boolean enabled, AsyncTaskCallback callback) {
        this.enabled = enabled;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentState(this.enabled);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
