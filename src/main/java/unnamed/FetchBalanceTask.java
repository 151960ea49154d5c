/*
 * Queued by fetchBalance, it reads the BalanceInfo with getPaymentContext and delivers it without
 * caching it anywhere, or reports false with the thrown error.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchBalanceTask implements Runnable {
    final AsyncTaskCallback callback;

    FetchBalanceTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            BalanceInfo balance = ServiceLocator.getPayment().getPaymentContext();
            this.callback.onResult(true, balance, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
