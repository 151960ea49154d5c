package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Resets the pay account registered with the given bank. Success carries a null result; any
 * throwable from the call is reported as failure.
 */
final class ResetAccountTask implements Runnable {
    final String bankCode;
    final AsyncTaskCallback callback;

    ResetAccountTask(String bankCode, AsyncTaskCallback callback) {
        this.bankCode = bankCode;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().resetPayment(this.bankCode);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
