/*
 * Positive button handler for the dialog shown while a charge is still in progress; it opens the
 * settings history screen, built with argument 1, from the stored context.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

/**
 *
 * Redirects to the transaction history screen.
 *
 */
/*package*/ final class UnregisterRedirectListener implements DialogInterface.OnClickListener {
    final PaySettingUnregisterActivity activity;
    final Context context;

    UnregisterRedirectListener(PaySettingUnregisterActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(IntentFactory.createSettingHistoryIntent(context, 1));
    }
}
