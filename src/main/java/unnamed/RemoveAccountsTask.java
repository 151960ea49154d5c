package unnamed;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Takes the named members off a transfer request. Success carries a null result; any throwable
 * from the call is reported as failure.
 */
final class RemoveAccountsTask implements Runnable {
    final String transferId;
    final List<String> memberIds;
    final AsyncTaskCallback callback;

    RemoveAccountsTask(String transferId, List<String> memberIds, AsyncTaskCallback callback) {
        this.transferId = transferId;
        this.memberIds = memberIds;
        this.callback = callback;
    }

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentIds(this.transferId, this.memberIds);
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
