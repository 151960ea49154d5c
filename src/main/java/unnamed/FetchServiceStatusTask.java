package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Whether the user has a pay account (hasAccount); the callback gets a Boolean.
 */
final class FetchServiceStatusTask implements Runnable {
    final AsyncTaskCallback callback;

    FetchServiceStatusTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            Boolean result = ServiceLocator.getPayment().isPaymentReady();
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
