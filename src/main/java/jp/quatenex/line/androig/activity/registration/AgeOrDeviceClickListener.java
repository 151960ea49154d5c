/*
 * Click handler that moves the registration activity to the age-check stage when the session
 * requires an age check, and otherwise straight to device registration.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

final class AgeOrDeviceClickListener implements View.OnClickListener
{
    final RegistrationSnsExceptionActivity activity;
    
    AgeOrDeviceClickListener(RegistrationSnsExceptionActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // The session is read on each click, so the choice follows its state at that moment.
        if (activity.registrationSession.isAgeCheckRequired()) {
            activity.goToStage(RegistrationStage.CHECKING_AGE);
        }
        else {
            activity.goToStage(RegistrationStage.REGISTERING_DEVICE);
        }
    }
}
