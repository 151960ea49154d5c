/*
 * Completion callback for the sync. A re-registration starts the launcher from its start intent,
 * while a first registration lets the activity finish the sync.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class SynchronizeCallback implements RegistrationCompleteListener
{
    final SynchronizeActivity activity;

    SynchronizeCallback(SynchronizeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete()
    {
        // The re-registration branch only starts the launcher and does not call finish here.
        if (activity.registrationSession.isReRegistration()) {
            activity.startActivity(LauncherActivity.createStartIntent(activity.context));
        } else {
            activity.finishSync();
        }
    }
}
