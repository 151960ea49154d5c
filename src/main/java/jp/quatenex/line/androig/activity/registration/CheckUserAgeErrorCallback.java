/*
 * Error listener that passes any failure to the age-check screen's handleError, tagged
 * CHECK_USER_AGE so the screen knows which request failed.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class CheckUserAgeErrorCallback implements RegistrationErrorListener
{
    final CheckUserAgeActivity activity;
    
    CheckUserAgeErrorCallback(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final Exception ex) {
        this.activity.handleError(ex, RegistrationStep.CHECK_USER_AGE);
    }
}
