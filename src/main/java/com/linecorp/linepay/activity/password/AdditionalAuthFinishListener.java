/*
 * Finishes the activity it was built with when any button of the dialog is pressed; the button
 * index is ignored.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class AdditionalAuthFinishListener implements android.content.DialogInterface.OnClickListener
{

    final AdditionalAuthActivity activity;

    AdditionalAuthFinishListener(AdditionalAuthActivity additionalAuthActivity)
    {
        activity = additionalAuthActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
