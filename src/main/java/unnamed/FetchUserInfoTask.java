/*
 * Queued by fetchUserInfo, it fetches the Account with getPaymentSession and stores it through
 * PayFlowState.setCardInfo. Only then does it call back, so PayFlowState is already updated when
 * success is reported.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchUserInfoTask implements Runnable {
    final AsyncTaskCallback callback;

    FetchUserInfoTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            Account account = ServiceLocator.getPayment().getPaymentSession();
            PayFlowState.getInstance().setCardInfo(account);
            this.callback.onResult(true, account, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
