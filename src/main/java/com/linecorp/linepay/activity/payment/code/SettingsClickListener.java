/*
 * Opens the one-time key list screen and finishes the code reader, so going back from that list
 * does not return to the reader.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

final class SettingsClickListener implements View.OnClickListener {
    final CodeReaderActivity activity;

    SettingsClickListener(CodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(IntentFactory.createOneTimeKeyListIntent(this.activity));
        this.activity.finish();
    }
}
