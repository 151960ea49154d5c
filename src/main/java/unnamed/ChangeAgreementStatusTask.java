package unnamed;

import java.util.Set;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Records the agreement to the terms with the given keys on the pay server; success carries a
 * null result.
 */
final class ChangeAgreementStatusTask implements Runnable {
    final Set<String> termKeys;
    final AsyncTaskCallback callback;

    ChangeAgreementStatusTask(Set<String> termKeys, AsyncTaskCallback callback) {
        this.termKeys = termKeys;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentKeys(this.termKeys);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
