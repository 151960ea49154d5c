/*
 * Completion hook for the age-info request: it stores the returned session id on the activity,
 * then opens the returned auth URL as step 4.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.AgeInfoHolder;

final class ProgressStartTask extends AgeInfoHolder
{
    final CheckUserAgeActivity activity;
    
    ProgressStartTask(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete() {
        this.activity.sessionId = this.ageInfoResult.sessionId;
        this.activity.startAuthAgeActivity(this.ageInfoResult.authUrl, 4);
    }
}
