package jp.quatenex.line.androig.activity.registration;

import unnamed.AgeAuthUrlHolder;

final class StepCheckTask extends AgeAuthUrlHolder
{
    final CheckUserAgeActivity activity;
    
    StepCheckTask(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete() {
        // If the server already knows the user's age type, the age auth screen is skipped.
        // Otherwise the age auth URL opens as step 2.
        if (this.ageAuthResult.userAgeType != null) {
            this.activity.proceed();
        }
        else {
            this.activity.startAuthAgeActivity(this.ageAuthResult.authUrl, 2);
        }
    }
}
