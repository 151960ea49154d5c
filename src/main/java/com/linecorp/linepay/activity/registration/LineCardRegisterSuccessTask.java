/*
 * Ends the flow on the handler after a successful card registration. A user who started without an
 * account is sent on through completeSignUp; an existing account holder gets RESULT_OK (-1) and
 * the activity closes. Toast duration 0 is Toast.LENGTH_SHORT.
 */
package com.linecorp.linepay.activity.registration;

import android.widget.Toast;

final class LineCardRegisterSuccessTask
    implements Runnable
{
    final LineCardRegisterTask owner;

    LineCardRegisterSuccessTask(LineCardRegisterTask linecardregistertask)
    {
        owner = linecardregistertask;
    }

    @Override
    public final void run()
    {
        if(owner.activity.isFinishingOrDestroyed())
            return;
        owner.activity.dismissProgress();
        if(!owner.activity.isOriginallyHasAccount())
        {
            Toast.makeText(owner.activity, 0x7f070c22, 0).show();
            LineCardRegistrationActivity.completeSignUp(owner.activity);
            return;
        } else
        {
            Toast.makeText(owner.activity, 0x7f070b96, 0).show();
            owner.activity.setResult(-1);
            owner.activity.finish();
            return;
        }
    }
}
