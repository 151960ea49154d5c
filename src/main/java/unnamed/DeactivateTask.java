/*
 * Queued by deactivate, it calls resetPayment for the stored user id and reports true with a null
 * value, or false with whatever was thrown.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class DeactivateTask implements Runnable {
    final String userId;
    final AsyncTaskCallback callback;

    DeactivateTask(String userId, AsyncTaskCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().resetPayment(this.userId);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
