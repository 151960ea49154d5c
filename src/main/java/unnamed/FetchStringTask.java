/*
 * Runs one getPaymentStatusText call on the payment service with the stored key and passes the
 * returned string to the callback as a success.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The payment URL a key stands for (getPaymentUrlByKey).
 */
final class FetchStringTask implements Runnable {
    final String key;
    final AsyncTaskCallback callback;

    FetchStringTask(String key, AsyncTaskCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    public final void run() {
        try {
            String result = ServiceLocator.getPayment().getPaymentStatusText(this.key);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            // Errors as well as exceptions end up here, and they are reported with a null result.
            this.callback.onResult(false, null, e);
        }
    }
}
