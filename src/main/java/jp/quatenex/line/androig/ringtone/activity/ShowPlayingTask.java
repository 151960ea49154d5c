/*
 * Runs on the UI thread once playback starts and marks the played ringtone as current in the list
 * adapter, skipping when the adapter is not set.
 */
package jp.quatenex.line.androig.ringtone.activity;

final class ShowPlayingTask
        implements Runnable {
    final RingtoneSettingActivity activity;
    final String name;

    ShowPlayingTask(RingtoneSettingActivity parent, String ringtoneName) {
        activity = parent;
        name = ringtoneName;
    }

    @Override
    public final void run() {
        if (activity.listAdapter != null) {
            activity.listAdapter.setCurrentRingtone(name);
        }
    }
}
