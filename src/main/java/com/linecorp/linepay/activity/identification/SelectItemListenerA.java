/*
 * Handles a tap in the secondary-option picker by recording the chosen job on the activity.
 */
package com.linecorp.linepay.activity.identification;

import android.content.DialogInterface;

final class SelectItemListenerA
    implements android.content.DialogInterface.OnClickListener
{

    SelectItemListenerA(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // i indexes secondaryOptions directly, because ShowListAClickListener builds the names in
        // list order from 0. The name, the id and the index are all set before updateDoneButton
        // runs, and then the dialog closes.
        activity.identificationInfo.job = activity.secondaryOptions.get(i).jobName;
        activity.identificationInfo.jobCode = activity.secondaryOptions.get(i).jobId;
        activity.selectedSecondaryIndex = i;
        activity.updateDoneButton();
        dialoginterface.dismiss();
    }

    final IdentificationActivity activity;
}
