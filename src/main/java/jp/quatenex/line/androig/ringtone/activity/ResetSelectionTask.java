/*
 * Runs on the UI thread after playback stops and replaces the adapter's current-ringtone key with
 * an empty one; does nothing before the adapter exists.
 */
package jp.quatenex.line.androig.ringtone.activity;

final class ResetSelectionTask
        implements Runnable
{
    final RingtoneSettingActivity activity;

    ResetSelectionTask(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void run()
    {
        if (activity.listAdapter != null) {
            activity.listAdapter.setCurrentRingtone("");
        }
    }
}
