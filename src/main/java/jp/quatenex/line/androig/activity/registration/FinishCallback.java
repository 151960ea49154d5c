/*
 * Completion listener that lets the age-check screen proceed to its next step once the awaited
 * request reports completion.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class FinishCallback implements RegistrationCompleteListener
{
    final CheckUserAgeActivity activity;
    
    FinishCallback(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete() {
        this.activity.proceed();
    }
}
