/*
 * Error listener that passes any failure to the age-check screen's handleError, tagged
 * RETRIEVE_AGE_AUTH_URL so the screen knows which request failed.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class AgeAuthUrlErrorCallback implements RegistrationErrorListener
{
    final CheckUserAgeActivity activity;
    
    AgeAuthUrlErrorCallback(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final Exception ex) {
        this.activity.handleError(ex, RegistrationStep.RETRIEVE_AGE_AUTH_URL);
    }
}
