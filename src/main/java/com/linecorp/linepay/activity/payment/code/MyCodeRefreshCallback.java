/*
 * Closes the progress when the refresh task completes, then finishes the settings screen with its
 * result on success or shows the exception on failure.
 */
package com.linecorp.linepay.activity.payment.code;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class MyCodeRefreshCallback extends AsyncTaskCallback {
    final MyCodeSettingsActivity activity;

    MyCodeRefreshCallback(MyCodeSettingsActivity activity, Handler uiHandler) {
        super(uiHandler);
        this.activity = activity;
    }

    @Override
    public final void onCompleted(boolean success, Object obj, Throwable exception) {
        this.activity.dismissProgress();
        if (success) {
            this.activity.finishWithResult();
        } else {
            this.activity.showError(exception);
        }
    }
}
