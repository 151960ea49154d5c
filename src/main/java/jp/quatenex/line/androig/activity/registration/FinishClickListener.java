/*
 * Click handler that just finishes the registration activity, without setting a result of its own.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

final class FinishClickListener implements View.OnClickListener
{
    final RegistrationSnsExceptionActivity activity;
    
    FinishClickListener(RegistrationSnsExceptionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
