/*
 * A Runnable that fetches an AccountSettings through getPaymentPolicy, which takes no arguments,
 * and sends it or the failure to the callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The pay settings of the user's country (getCountrySettingV4).
 */
final class FetchPayConfigTask implements Runnable {
    final AsyncTaskCallback callback;

    FetchPayConfigTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            AccountSettings result = ServiceLocator.getPayment().getPaymentPolicy();
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            // Any Throwable is caught, so a failure reaches the callback with false rather than
            // escaping run.
            this.callback.onResult(false, null, e);
        }
    }
}
