/*
 * Click handler that closes the registration activity with RESULT_OK and returns the intent given
 * at construction to the caller as the result data.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ConfirmResultClickListener implements View.OnClickListener
{
    final RegistrationSnsExceptionActivity activity;
    final Intent intent;
    
    ConfirmResultClickListener(RegistrationSnsExceptionActivity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }
    
    @Override
    public final void onClick(View v)
    {
        // The result is set before finish, so the caller gets it together with the activity's
        // close.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
