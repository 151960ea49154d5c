/*
 * Agree button handler on the terms screen. In view-only mode it returns RESULT_OK and closes. For
 * SNS registration it goes to profile input. Otherwise the activity continues the registration.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Activity;
import android.view.View;

import unnamed.SnsIdType;
import unnamed.SnsManager;

final class TermsAgreeClickListener implements View.OnClickListener
{
    final TermsOfServiceActivity activity;

    TermsAgreeClickListener(TermsOfServiceActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        if (activity.showOnly) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (activity.registrationSession.isSnsRegistration()) {
            // For this one SNS type, friends access is set to false before profile input.
            // getInstance is called only for its effect, because the setter is static.
            if (activity.registrationSession.getSnsType().equals(SnsIdType.FACEBOOK)) {
                SnsManager.getInstance();
                SnsManager.setFacebookFriendsAllowed(false);
                activity.goToStage(RegistrationStage.INPUTTING_PROFILE);
            } else {
                activity.goToStage(RegistrationStage.INPUTTING_PROFILE);
            }
        } else {
                // Registration that does not use an SNS goes through the activity's own next step
                // rather than a fixed stage.
                activity.proceedRegistration();
        }
    }
}
