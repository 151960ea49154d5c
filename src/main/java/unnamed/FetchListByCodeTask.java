/*
 * A Runnable that fetches one page of TransactionHistoryItem entries through getPaymentPage and
 * sends the list or the failure to the callback.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * One page of the recent transactions (listTransactionHistory); the page size is fixed at 20.
 */
final class FetchListByCodeTask implements Runnable {
    final int page;
    final int pageSize;
    final AsyncTaskCallback callback;

    FetchListByCodeTask(int page, AsyncTaskCallback callback) {
        this.page = page;
        // The page size is fixed here; callers choose only the page, which is passed to the
        // service as given.
        this.pageSize = 20;
        this.callback = callback;
    }

    public final void run() {
        try {
            List<TransactionHistoryItem> result = ServiceLocator.getPayment().getPaymentPage(this.page, this.pageSize);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            // A failed fetch reports false with null data and the caught Throwable.
            this.callback.onResult(false, null, e);
        }
    }
}
