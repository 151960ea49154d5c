package unnamed;

import java.util.Set;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Deletes the given registered accounts on the pay server; success carries a null result.
 */
final class DeleteAccountsTask implements Runnable {
    final Set<String> accounts;
    final AsyncTaskCallback callback;

    DeleteAccountsTask(Set<String> accounts, AsyncTaskCallback callback) {
        this.accounts = accounts;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentKeys(this.accounts);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
