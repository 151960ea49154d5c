package jp.quatenex.line.androig.activity.registration;

import unnamed.AgeAuthUrlHolder;

final class StepCheckTask extends AgeAuthUrlHolder
{
    final CheckUserAgeActivity activity;
    
    StepCheckTask(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess() {
        // If a grant is already present, the age auth screen is skipped. Otherwise the age auth
        // URL opens as step 2.
        if (this.ageAuthResult.grantParam != null) {
            this.activity.proceed();
        }
        else {
            this.activity.startAuthAgeActivity(this.ageAuthResult.ageAuthUrl, 2);
        }
    }
}
