/*
 * Click handler that asks the registration activity to retry; the activity's retry method decides
 * what runs again.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
    final RegistrationSnsExceptionActivity activity;
    
    RetryClickListener(RegistrationSnsExceptionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.retry();
    }
}
