/*
 * Click listener that opens its URL with a VIEW intent through the invalid-app activity, so the
 * system chooses which handler shows that address.
 */
package com.linecorp.linepay.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlListener implements View.OnClickListener
{
    final PayAppInvalidActivity activity;
    final String url;

    OpenUrlListener(PayAppInvalidActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }
}
