/*
 * Removes the music-type list entry whose key matches the given text; it is posted when a ringtone
 * is removed and before an updated one is re-added.
 */
package jp.quatenex.line.androig.ringtone.activity;

import unnamed.RingtoneType;

final class AddMusicTypeTask
        implements Runnable
{
    final RingtoneSettingActivity activity;
    final String text;

    AddMusicTypeTask(RingtoneSettingActivity parent, String value)
    {
        activity = parent;
        text = value;
    }

    @Override
    public final void run()
    {
        activity.listAdapter.removeItem(RingtoneType.TYPE_MUSIC, text);
    }
}
