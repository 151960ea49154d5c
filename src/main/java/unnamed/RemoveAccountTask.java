/*
 * Queued by removeAccount, it calls clearPayment for the stored account id and reports true with a
 * null value, or false with whatever clearPayment threw.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class RemoveAccountTask implements Runnable {
    final String accountId;
    final AsyncTaskCallback callback;

    RemoveAccountTask(String accountId, AsyncTaskCallback callback) {
        this.accountId = accountId;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().clearPayment(this.accountId);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
