/*
 * Starts a prebuilt intent when the button is clicked; the same intent object is reused on every
 * click and is started from the button's context.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Fires an intent for the button.
 *
 */
class IntentLaunchClickListener implements View.OnClickListener {
    final PaySettingButton button;
    final Intent intent;

    IntentLaunchClickListener(PaySettingButton button, Intent intent) {
        this.button = button;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        Context context = button.getContext();
        context.startActivity(intent);
    }
}
