/*
 * Handles a tap in the primary-option picker by recording the chosen purpose on the activity.
 */
package com.linecorp.linepay.activity.identification;

import android.content.DialogInterface;

final class SelectItemListenerB
    implements android.content.DialogInterface.OnClickListener
{

    SelectItemListenerB(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // i indexes primaryOptions directly, because ShowListBClickListener builds the
        // descriptions in list order from 0. The description, the code and the index are all set
        // before updateDoneButton runs, and then the dialog closes.
        activity.identificationInfo.purpose = activity.primaryOptions.get(i).purposeDescription;
        activity.identificationInfo.purposeCode = activity.primaryOptions.get(i).purposeCode;
        activity.selectedPrimaryIndex = i;
        activity.updateDoneButton();
        dialoginterface.dismiss();
    }

    final IdentificationActivity activity;
}
