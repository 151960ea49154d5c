/*
 * Queued by fetchHistory, it asks getPaymentRecords for one page of TradeNumber records between
 * startTime and endTime in the given order. It delivers the list, or false with the thrown error.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchHistoryTask implements Runnable {
    final long endTime;
    final int pageSize;
    final TradeSort order;
    final AsyncTaskCallback callback;
    final long startTime;
    final int page;
    final TradeType request;

    FetchHistoryTask(TradeType request, long startTime, long endTime, int partnerId, TradeSort order, AsyncTaskCallback callback) {
        this.request = request;
        this.startTime = startTime;
        this.endTime = endTime;
        // The constructor's partnerId argument becomes the page number.
        this.page = partnerId;
        // Fixed at 20 whatever the caller passes, so for example page 2 is requested with a page
        // size of 20.
        this.pageSize = 20;
        this.order = order;
        this.callback = callback;
    }

    public final void run() {
        try {
            List<TradeNumber> history = ServiceLocator.getPayment().getPaymentRecords(this.request, this.startTime, this.endTime, this.page, this.pageSize, this.order);
            this.callback.onResult(true, history, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
