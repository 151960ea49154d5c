/*
 * Queued by updateFlag, it passes key, value and enabled to setPaymentEnabled in that order and
 * reports true with a null value, or false with the thrown error. The constructor takes value
 * before enabled, which matches that order.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class UpdateFlagTask implements Runnable {
    final AsyncTaskCallback callback;
    final String key;
    final boolean enabled;
    final String value;

    UpdateFlagTask(String key, String value, boolean enabled, AsyncTaskCallback callback) {
        this.key = key;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentEnabled(this.key, this.value, this.enabled);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
