/*
 * Dialog button handler for a failed card registration: a user who started without an account
 * continues sign-up through completeSignUp, while one who already had an account just closes the
 * activity.
 */
package com.linecorp.linepay.activity.registration;

import android.content.DialogInterface;

final class RegisterRetryClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final LineCardRegisterErrorTask owner;

    RegisterRetryClickListener(LineCardRegisterErrorTask linecardregistererrortask)
    {
        owner = linecardregistererrortask;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(!owner.owner.activity.isOriginallyHasAccount())
        {
            LineCardRegistrationActivity.completeSignUp(owner.owner.activity);
            return;
        } else
        {
            owner.owner.activity.finish();
            return;
        }
    }
}
