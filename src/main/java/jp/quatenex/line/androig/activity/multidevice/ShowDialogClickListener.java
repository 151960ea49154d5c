/*
 * On click, asks the user to confirm resending to the captured email, with that email formatted
 * into the message.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class ShowDialogClickListener
    implements android.view.View.OnClickListener
{

    final VerifyEmailAccountActivity activity;
    final String email;

    ShowDialogClickListener(VerifyEmailAccountActivity verifyemailaccountactivity, String s)
    {
        activity = verifyemailaccountactivity;
        email = s;
    }

    @Override
    public final void onClick(View view)
    {
        // The dialog is kept in the activity's dialog field. Its confirm button goes to
        // ResendDialogListener, which reads this listener's activity and email.
        activity.dialog = DialogUtils.createConfirmDialog(activity, null, activity.getString(2131167286, new Object[] {
            email
        }), new ResendDialogListener(this));
    }
}
