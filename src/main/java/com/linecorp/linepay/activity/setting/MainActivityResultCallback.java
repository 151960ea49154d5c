/*
 * Hands the account fetched for the main settings screen to the activity, loading the settings on
 * success and showing the error on failure.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.Account;

/**
 *  Callback that handles asynchronous response.
 *
 */
/*package*/ final class MainActivityResultCallback extends AsyncTaskCallback {
    final PaySettingMainActivity activity;

    MainActivityResultCallback(PaySettingMainActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object accountData, Throwable error) {
        Account data = (Account) accountData;

        // Skips all UI work once the activity has finished, since the result may arrive after the
        // screen is gone.
        if (activity.isActivityFinished()) {
            return;
        }

        this.activity.hideProgress();
        if (success) {
            this.activity.loadSettings(data);
        }
        else {
            this.activity.showError(error);
        }
    }
}
