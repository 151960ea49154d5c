/*
 * Click handler that passes a press of its view to VerifyEmailAccountActivity.submitEmailChange,
 * keeping no state beyond the activity.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.view.View;

final class VerifyEmailButtonListener
    implements android.view.View.OnClickListener
{
    final VerifyEmailAccountActivity activity;

    VerifyEmailButtonListener(VerifyEmailAccountActivity verifyemailaccountactivity)
    {
        activity = verifyemailaccountactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.submitEmailChange();
    }
}
