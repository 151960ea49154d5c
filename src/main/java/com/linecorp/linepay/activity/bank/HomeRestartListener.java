/*
 * OK-button handler for the withdrawal-complete dialog: it starts the pay main screen with a fixed
 * flag set.
 */
package com.linecorp.linepay.activity.bank;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;

final class HomeRestartListener
    implements android.content.DialogInterface.OnClickListener
{
    final BankWithdrawalActivity activity;

    HomeRestartListener(BankWithdrawalActivity bankwithdrawalactivity)
    {
        activity = bankwithdrawalactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int l)
    {
        Intent intent = IntentFactory.createLinePayMainIntent(activity);
        // setFlags replaces any flags the factory put on the intent instead of adding to them.
        intent.setFlags(0x24000000);
        activity.startActivity(intent);
    }
}
