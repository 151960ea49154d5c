/*
 * Handles the click on the error dialog raised by ConvenienceStoreInfoCallback. Only when the
 * captured error means the session has ended does it open the settings history screen for a
 * result. Any other error leaves the click with no further action.
 */
package com.linecorp.linepay.activity.charge;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayErrorHelper;

final class ConvenienceStoreRetryListener
    implements android.content.DialogInterface.OnClickListener
{
    ConvenienceStoreRetryListener(ConvenienceStoreInfoCallback convenienceinfocallback, Throwable throwable)
    {
        owner = convenienceinfocallback;
        error = throwable;
    }

    final Throwable error;
    final ConvenienceStoreInfoCallback owner;

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(PayErrorHelper.isSessionEnded(error))
        {
            Intent intent = IntentFactory.createSettingHistoryIntent(owner.owner.activity, 1);
            // The result comes back to the activity with request code 101.
            owner.owner.activity.startActivityForResult(intent, 101);
        }
    }
}
