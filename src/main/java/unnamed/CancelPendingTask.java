/*
 * A Runnable that resets the payment for requestId and passes the outcome, or what was thrown, to
 * the callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Cancels a trade request that has not been paid yet (cancelTradeRequest).
 */
final class CancelPendingTask implements Runnable {
    final String requestId;
    final AsyncTaskCallback callback;

    CancelPendingTask(String requestId, AsyncTaskCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().resetPayment(this.requestId);
            // If this success call throws, the catch below also reports failure.
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
