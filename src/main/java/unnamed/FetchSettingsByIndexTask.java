package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * One page of a transfer request (getTransferRequestInfo): the request with its members. The page
 * size is fixed at 20, as the member list screen's cache expects.
 */
final class FetchSettingsByIndexTask implements Runnable {
    final String requestId;
    final int page;
    final int pageSize;
    final AsyncTaskCallback callback;

    FetchSettingsByIndexTask(String requestId, int page, AsyncTaskCallback callback) {
        this.requestId = requestId;
        this.page = page;
        this.pageSize = 20;
        this.callback = callback;
    }

    public final void run() {
        try {
            TransferRequestDetail result = ServiceLocator.getPayment().getPaymentRate(this.requestId, this.page, this.pageSize);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
