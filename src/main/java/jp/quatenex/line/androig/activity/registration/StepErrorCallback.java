/*
 * Error listener shared by two numbered steps: step 1 reports failures as RETRIEVE_OPENID_AUTH_URL
 * and step 3 as RETRIEVE_GRANT. An error built with any other step number is dropped.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class StepErrorCallback implements RegistrationErrorListener
{
    final CheckUserAgeActivity activity;
    final int step;
    
    StepErrorCallback(final CheckUserAgeActivity activity, final int step) {
        this.activity = activity;
        this.step = step;
    }
    
    @Override
    public final void onError(final Exception ex) {
        if (this.step == 1) {
            this.activity.handleError(ex, RegistrationStep.RETRIEVE_OPENID_AUTH_URL);
        }
        else if (this.step == 3) {
            this.activity.handleError(ex, RegistrationStep.RETRIEVE_GRANT);
        }
    }
}
