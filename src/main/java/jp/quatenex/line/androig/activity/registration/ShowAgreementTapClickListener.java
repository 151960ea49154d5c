/*
 * Click handler that moves the registration activity to the SHOWING_AGREEMENT stage whenever the
 * view is tapped.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

final class ShowAgreementTapClickListener implements View.OnClickListener
{
    final RegistrationSnsExceptionActivity activity;

    ShowAgreementTapClickListener(RegistrationSnsExceptionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.goToStage(RegistrationStage.SHOWING_AGREEMENT);
    }
}
