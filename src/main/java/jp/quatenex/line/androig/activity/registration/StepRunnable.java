/*
 * Completion hook for the OpenID auth-URL request: it opens the returned URL in the age-auth
 * screen and passes on the step number it was built with.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.OpenIdAuthUrlHolder;

final class StepRunnable extends OpenIdAuthUrlHolder
{
    final CheckUserAgeActivity activity;
    final int step;
    
    StepRunnable(final CheckUserAgeActivity activity, final int step) {
        this.activity = activity;
        this.step = step;
    }
    
    @Override
    public final void onComplete() {
        this.activity.startAuthAgeActivity(this.openIdAuthUrl, this.step);
    }
}
