/*
 * Click listener that starts a prepared intent from the invalid-app activity. The upgrade button
 * uses it to open either a given link or the app's market page.
 */
package com.linecorp.linepay.activity.common;

import android.content.Intent;
import android.view.View;

final class OpenIntentListener implements View.OnClickListener
{
    final PayAppInvalidActivity activity;
    final Intent intent;

    OpenIntentListener(PayAppInvalidActivity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.startActivity(this.intent);
    }
}
