/*
 * Launches the activity class given at construction when the button is clicked, using the button's
 * own context both to build the explicit intent and to start it.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Starts an activity for the button.
 *
 */
class ActivityLaunchClickListener implements View.OnClickListener {
    final Class targetClass;
    final PaySettingButton button;

    ActivityLaunchClickListener(PaySettingButton button, Class targetClass) {
        this.button = button;
        this.targetClass = targetClass;
    }

    @Override
    public void onClick(View v) {
        Context context = button.getContext();
        context.startActivity(new Intent(context, targetClass));
    }
}
