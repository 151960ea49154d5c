package jp.quatenex.line.androig.activity.setting;

/**
 * Updates the status message's length counter after an edit has been applied.
 */
final class CounterUpdateRunnable implements Runnable
{
    final SettingsProfileStatusMessageActivity activity;

    CounterUpdateRunnable(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (!activity.isFinishing()) {
            SettingsProfileStatusMessageActivity.updateCounter(activity);
        }
    }
}
