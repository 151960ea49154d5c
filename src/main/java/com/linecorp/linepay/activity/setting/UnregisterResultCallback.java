/*
 * Finishes the unregister request: progress is hidden first, then a success sends the user to the
 * intro screen through the scheme navigator and a failure shows the error.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import com.linecorp.linepay.PayScreenType;
import com.linecorp.linepay.PaySchemeNavigator;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/*package */final class UnregisterResultCallback extends AsyncTaskCallback {
    final PaySettingUnregisterActivity activity;

    UnregisterResultCallback(PaySettingUnregisterActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object nuff, Throwable error) {
        this.activity.hideProgress();
        if (success) {
            PaySchemeNavigator schemeNavigator = PaySchemeNavigator.INSTANCE;
            PaySchemeNavigator.navigate(this.activity, PayScreenType.SHOW_INTRO);
        }
        else {
            this.activity.showError(error);
        }
    }
}
