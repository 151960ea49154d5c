/*
 * Click handler that closes the registration activity with a cancelled result and hands the intent
 * given at construction back to the caller as the result data.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CancelResultClickListener implements View.OnClickListener
{
    final RegistrationSnsExceptionActivity activity;
    final Intent intent;
    
    CancelResultClickListener(RegistrationSnsExceptionActivity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }
    
    @Override
    public final void onClick(View v)
    {
        // The result has to be set before finish, or the caller would not receive it.
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
