/*
 * Queued by fetchSettings, it fetches PaySessionData with getPaymentCatalog, stores it through
 * PayFlowState.setSessionData and then delivers it. If the fetch fails, PayFlowState is not
 * touched.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchSettingsTask implements Runnable {
    final AsyncTaskCallback callback;

    FetchSettingsTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            PaySessionData paySessionData = ServiceLocator.getPayment().getPaymentCatalog();
            PayFlowState.getInstance().setSessionData(paySessionData);
            this.callback.onResult(true, paySessionData, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
