/*
 * Opens the activity's security info URL through a scheme intent when clicked.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.IntentFactory;

/**
 *
 * Opens the url of the activity's security info.
 *
 */
class OpenUrlClickListener implements View.OnClickListener {
    final PaySettingMainActivity activity;

    OpenUrlClickListener(PaySettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing when security info has not been loaded yet or its URL is null or empty, so
        // early clicks are ignored.
        if (this.activity.securityInfo != null) {
            String url = this.activity.securityInfo.url;
            if (!TextUtils.isEmpty(url)) {
                Intent intent = IntentFactory.createSchemeIntent(this.activity, url);
                this.activity.startActivity(intent);
            }
        }
    }
}
