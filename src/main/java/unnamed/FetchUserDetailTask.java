/*
 * Queued by fetchUserDetail, it looks up a Transaction with getPaymentRecord for the stored user
 * id and delivers it, or false with whatever was thrown. Nothing is cached.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchUserDetailTask implements Runnable {
    final String userId;
    final AsyncTaskCallback callback;

    FetchUserDetailTask(String userId, AsyncTaskCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    public final void run() {
        try {
            Transaction result = ServiceLocator.getPayment().getPaymentRecord(this.userId);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
