/*
 * Dialog button handler that opens the custom-data input screen and waits for its result.
 */
package com.linecorp.linepay.activity.identification;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

final class FirstPickerLaunchListener
    implements android.content.DialogInterface.OnClickListener
{

    FirstPickerLaunchListener(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Request code 101 lets the activity's onActivityResult tell this result apart from the
        // result of SecondPickerLaunchListener, which uses 100.
        activity.startActivityForResult(IntentFactory.createInputCustomDataIntent(activity, 2131167874, 2131167867), 101);
    }

    final IdentificationActivity activity;
}
