/*
 * Starts the password authentication screen from the main settings activity on click, with request
 * code 100 so the activity can match the returned result.
 */
package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

/**
 * Calls "Start Activity for Result"
 *
 */
class StartForResultClickListener implements View.OnClickListener {
    final PaySettingMainActivity activity;

    StartForResultClickListener(PaySettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(IntentFactory.createAuthPasswordIntent(this.activity), 100);
    }
}
