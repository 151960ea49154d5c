package unnamed;

import android.app.Activity;

/**
 * Reports a call-credit purchase that did not go through to the call module: a purchase the user
 * cancelled (error type 2) as onCancel, any other failure as onError with the error type and the
 * store's message. A completed purchase is stored and uploaded by the billing client itself.
 */
final class FreeCallCallback implements PurchaseManager.Listener {
    final CallServiceImpl service;
    private final ErrorCallback2 callback;
    final Activity activity;

    FreeCallCallback(CallServiceImpl service, ErrorCallback2 callback, Activity activity) {
        this.service = service;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void report(String orderId, PurchaseOutcome outcome) {
        if (outcome == null || outcome.errorType == 0) {
            return;
        }
        if (outcome.errorType == 2) {
            callback.onCancel();
        } else {
            callback.onError(outcome.errorType, outcome.message);
        }
    }
}
