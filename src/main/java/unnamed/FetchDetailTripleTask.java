package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Verifies the PIN the user typed for a TTS (phone call) authentication; the three strings go to
 * the pay service in the order given. The result or the failure goes to the callback.
 */
final class FetchDetailTripleTask implements Runnable {
    final String authMethod;
    final String pin;
    final String authToken;
    final AsyncTaskCallback<VerifyTTSPinCodeSuccess> callback;

    FetchDetailTripleTask(String authMethod, String pin, String authToken, AsyncTaskCallback<VerifyTTSPinCodeSuccess> callback) {
        this.authMethod = authMethod;
        this.pin = pin;
        this.authToken = authToken;
        this.callback = callback;
    }

    public final void run() {
        try {
            VerifyTTSPinCodeSuccess result = ServiceLocator.getPayment().getPaymentToken(this.authMethod, this.pin, this.authToken);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
