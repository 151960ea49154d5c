/*
 * Queued by startSession, it hands the encrypted password to setPaymentHandler with fresh set to
 * true, then resets local caches, and only then reports success.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class SessionSetupTask implements Runnable {
    final RSAEncryptedPassword session;

    SessionSetupTask(RSAEncryptedPassword encryptedPassword, AsyncTaskCallback callback) {
        this.session = encryptedPassword;
        this.callback = callback;
    }

    final AsyncTaskCallback callback;
    final boolean fresh = true;

    public final void run() {
        try {
            ServiceLocator.getPayment().setPaymentHandler(this.fresh, this.session);
            // Skipped when setPaymentHandler throws, so a failed setup leaves the local caches as
            // they were.
            SessionSetupHelper.refreshLocalCaches();
            this.callback.onResult(true, null, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
