/*
 * Builds one music entry in the shared list adapter from a single ringtone record, on the UI
 * thread, when the download manager reports an added or updated ringtone.
 */
package jp.quatenex.line.androig.ringtone.activity;

import jp.quatenex.line.androig.ringtone.view.RingtoneItem;

import unnamed.RingtoneData;
import unnamed.RingtoneNames;
import unnamed.RingtoneType;

final class AddMusicItemTask
        implements Runnable
{
    final RingtoneSettingActivity activity;
    final RingtoneData item;

    AddMusicItemTask(RingtoneSettingActivity parent, RingtoneData data)
    {
        activity = parent;
        item = data;
    }

    @Override
    public final void run()
    {
        // Disabled records are skipped entirely, while an enabled but unverified record still
        // appears, greyed out through setEnabled.
        if (item.isEnabled()) {
            RingtoneItem i = activity.listAdapter.obtainItem();
            i.setUri(item.getUuid());
            i.setTitle(RingtoneNames.format(item.getTrackTitle(), item.getTrackArtist()));
            i.setCount(item.getDisplayOrder());
            i.setType(RingtoneType.TYPE_MUSIC);
            i.setEnabled(item.isVerified());
            activity.listAdapter.addItem(i);
        }
    }
}
