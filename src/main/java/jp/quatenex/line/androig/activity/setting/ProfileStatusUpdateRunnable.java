/*
 * Runnable that calls the static SettingsProfileStatusMessageActivity.updateCounter for one
 * activity, so the counter update can be posted as a task.
 */
package jp.quatenex.line.androig.activity.setting;

final class ProfileStatusUpdateRunnable implements Runnable
{
    final SettingsProfileStatusMessageActivity activity;
    
    ProfileStatusUpdateRunnable(final SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        SettingsProfileStatusMessageActivity.updateCounter(this.activity);
    }
}
