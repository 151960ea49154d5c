package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Asks the pay service to call the user with a new TTS PIN for the given auth token; the callback
 * receives the id the following PIN check is sent with.
 */
final class FetchTokenTask implements Runnable {
    final String authToken;
    final AsyncTaskCallback<String> callback;

    FetchTokenTask(String authToken, AsyncTaskCallback<String> callback) {
        this.authToken = authToken;
        this.callback = callback;
    }

    public final void run() {
        try {
            String issued = ServiceLocator.getPayment().getPaymentUrl(this.authToken);
            this.callback.onResult(true, issued, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
