/*
 * Confirms the payment for the stored account id through ServiceLocator's payment service, then
 * reports the outcome to the stored callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Closes the old pay account and carries its balance forward (carryForwardLinePayAccount).
 */
final class CloseAccountTask implements Runnable {
    final String accountId;
    final AsyncTaskCallback callback;

    CloseAccountTask(String accountId, AsyncTaskCallback callback) {
        this.accountId = accountId;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().confirmPayment(this.accountId);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
