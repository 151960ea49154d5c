/*
 * A Runnable that calls getPayFlowSettings with the flow type, user id and refresh flag given at
 * construction, and reports to the callback. The call happens on whichever thread runs it.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Reads the pay flow's account settings for one user; the result or the failure goes to the
 * callback.
 */
final class FetchAccountSettingsDataTask implements Runnable {
    final PayFlowType flowType;
    final String userId;
    final boolean refreshState;
    final AsyncTaskCallback<AccountSettingsData> callback;

    FetchAccountSettingsDataTask(PayFlowType flowType, String userId, boolean refreshState, AsyncTaskCallback<AccountSettingsData> callback) {
        this.flowType = flowType;
        this.userId = userId;
        this.refreshState = refreshState;
        this.callback = callback;
    }

    public final void run() {
        try {
            AccountSettingsData data = ServiceLocator.getPayment().getPayFlowSettings(this.flowType, this.userId, this.refreshState);
            // If this success call itself throws, the catch below reports that throwable as a
            // second, failed result.
            this.callback.onResult(true, data, null);
        } catch (Throwable e) {
            // Any Throwable, Errors included, is reported with false and null data.
            this.callback.onResult(false, null, e);
        }
    }
}
