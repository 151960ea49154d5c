/*
 * Reacts to the error dialog raised by AtmInfoCallback. When the stored error shows that the
 * session has ended, it starts the settings history screen for a result. For any other error the
 * click does nothing here.
 */
package com.linecorp.linepay.activity.charge;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayErrorHelper;

final class AtmRetryListener
    implements android.content.DialogInterface.OnClickListener
{

    AtmRetryListener(AtmInfoCallback atminfocallback, Throwable throwable)
    {
        owner = atminfocallback;
        error = throwable;
    }

    final Throwable error;
    final AtmInfoCallback owner;

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(PayErrorHelper.isSessionEnded(error))
        {
            // The path reaches the activity through AtmInfoCallback and then its ChargeController.
            Intent intent = IntentFactory.createSettingHistoryIntent(owner.owner.activity, 1);
            // The result arrives in the activity's onActivityResult with request code 101.
            owner.owner.activity.startActivityForResult(intent, 101);
        }
    }
}
