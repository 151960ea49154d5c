/*
 * A Runnable that looks up a TransferTargetInfo by key through getPaymentDetail. The callback gets
 * the result with true, or false with the caught Throwable.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Who a transfer goes to, by the transfer's key (getTransferTargetInfo).
 */
final class FetchBankInfoTask implements Runnable {
    final String key;
    final AsyncTaskCallback callback;

    FetchBankInfoTask(String key, AsyncTaskCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    public final void run() {
        try {
            // The key is passed to the service exactly as given.
            TransferTargetInfo result = ServiceLocator.getPayment().getPaymentDetail(this.key);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
