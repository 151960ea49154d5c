/*
 * Queued by fetchPagedList, it passes offset, type and index together with a limit of 20 to
 * getPaymentEntries. It delivers the BankBranch list, or false with the thrown error.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchPagedListTask implements Runnable {
    final AsyncTaskCallback callback;
    final String offset;
    final String type;
    final int index;
    /**
     * The same for every request, and no constructor argument changes it.
     */
    final int limit = 20;

    FetchPagedListTask(String offset, String type, int index, AsyncTaskCallback callback) {
        this.offset = offset;
        this.type = type;
        this.index = index;
        this.callback = callback;
    }

    public final void run() {
        try {
            List<BankBranch> items = ServiceLocator.getPayment().getPaymentEntries(this.offset, this.type, this.index, this.limit);
            this.callback.onResult(true, items, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
