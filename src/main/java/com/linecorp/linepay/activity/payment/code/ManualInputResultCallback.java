/*
 * Handles a finished manual code submission on the UI handler: the progress is closed first, then
 * success launches the returned URL scheme and finishes with result code -1, while failure shows
 * the exception.
 */
package com.linecorp.linepay.activity.payment.code;

import android.os.Handler;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class ManualInputResultCallback extends AsyncTaskCallback {
    final CodeManualInputActivity activity;

    ManualInputResultCallback(CodeManualInputActivity activity, Handler uiHandler) {
        super(uiHandler);
        this.activity = activity;
    }

    @Override
    public final void onCompleted(boolean success, Object value, Throwable exception) {
        // The value is cast to String, so the task must complete with a String or null.
        String externalUrl = (String) value;
        this.activity.dismissProgress();
        if (success) {
            PayNavigator.launchScheme((PayBaseFragmentActivity) this.activity, externalUrl, null);
            this.activity.setResult(-1);
            this.activity.finish();
            return;
        }
        this.activity.showError(exception);
    }
}
