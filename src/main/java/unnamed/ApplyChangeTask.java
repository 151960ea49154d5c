/*
 * Runs one pay-settings upload: run passes the settings, flow type and region code to the payment
 * service, then tells the callback whether the call returned or threw.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Sends changed pay feature settings for a flow and region, and reports the outcome.
 */
final class ApplyChangeTask implements Runnable {
    private final FeatureSettings settings;
    private final PayFlowType flowType;
    private final String regionCode;
    final AsyncTaskCallback<Void> callback;

    ApplyChangeTask(FeatureSettings settings, PayFlowType flowType, String regionCode, AsyncTaskCallback<Void> callback) {
        this.settings = settings;
        this.flowType = flowType;
        this.regionCode = regionCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ServiceLocator.getPayment().sendPayment(settings, flowType, regionCode);
            callback.onResult(true, null, null);
        } catch (Throwable e) {
            callback.onResult(false, null, e);
        }
    }
}
