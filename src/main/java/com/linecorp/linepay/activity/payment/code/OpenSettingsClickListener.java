/*
 * Header button handler of the list activity: it starts the code reader, then finishes the list so
 * that going back from the reader does not return to it.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

final class OpenSettingsClickListener implements View.OnClickListener
{
    final OneTimeKeyListActivity activity;
    
    OpenSettingsClickListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.startActivity(IntentFactory.createCodeReaderIntent(this.activity));
        this.activity.finish();
    }
}
