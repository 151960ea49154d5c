/*
 * Dialog button handler that opens the custom-data input screen and waits for its result.
 */
package com.linecorp.linepay.activity.identification;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

final class SecondPickerLaunchListener
    implements android.content.DialogInterface.OnClickListener
{

    SecondPickerLaunchListener(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Request code 100 lets onActivityResult tell this result apart from the result of
        // FirstPickerLaunchListener, which uses 101.
        activity.startActivityForResult(IntentFactory.createInputCustomDataIntent(activity, 2131167901, 2131167898), 100);
    }

    final IdentificationActivity activity;
}
