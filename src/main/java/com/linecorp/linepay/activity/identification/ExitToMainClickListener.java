/*
 * Dialog button handler that leaves the upload flow for the main Pay screen.
 */
package com.linecorp.linepay.activity.identification;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.ActivityScreen;

import unnamed.Account;
import unnamed.PayFlowState;

final class ExitToMainClickListener
    implements android.content.DialogInterface.OnClickListener
{

    ExitToMainClickListener(UploadDocumentsActivity uploaddocumentsactivity)
    {
        super();
        activity = uploaddocumentsactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Clears the card info in the shared PayFlowState before the main screen is started. The
        // index of the clicked button is ignored.
        PayFlowState.getInstance().setCardInfo((Account) null);
        activity.startActivity(IntentFactory.createPaySchemeServiceIntent(activity, ActivityScreen.MAIN));
    }

    final UploadDocumentsActivity activity;
}
