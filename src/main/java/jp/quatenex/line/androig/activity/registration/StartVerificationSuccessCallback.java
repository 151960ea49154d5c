/*
 * Completion callback for starting verification that hands control back to the activity to act on
 * the verification method.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class StartVerificationSuccessCallback implements RegistrationCompleteListener
{
    final StartVerificationBaseActivity activity;

    StartVerificationSuccessCallback(StartVerificationBaseActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete()
    {
        activity.handleVerificationMethod();
    }
}
