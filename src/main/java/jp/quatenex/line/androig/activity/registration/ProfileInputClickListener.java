/*
 * Dialog button handler for the new-account confirmation. If the session already has a confirmed
 * account, registration jumps to the session's next step; otherwise it goes to profile input.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class ProfileInputClickListener implements DialogInterface.OnClickListener
{
    final ConfirmNewLineActivity activity;
    
    ProfileInputClickListener(final ConfirmNewLineActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.activity.registrationSession.isAccountConfirmed()) {
            this.activity.goToStage(this.activity.registrationSession.getNextStep());
        }
        else {
            this.activity.goToStage(RegistrationStage.INPUTTING_PROFILE);
        }
    }
}
