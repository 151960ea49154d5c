/*
 * Replaces the music entries in the list adapter with entries built from a freshly loaded array of
 * ringtone records; posted to the UI thread by RingtoneDataListener.onLoaded.
 */
package jp.quatenex.line.androig.ringtone.activity;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ringtone.view.RingtoneItem;

import unnamed.RingtoneData;
import unnamed.RingtoneNames;
import unnamed.RingtoneType;

final class LoadMusicItemsTask
        implements Runnable
{
    final RingtoneSettingActivity activity;
    final RingtoneData[] items;

    LoadMusicItemsTask(RingtoneSettingActivity parent, RingtoneData[] data)
    {
        activity = parent;
        items = data;
    }

    @Override
    public final void run()
    {
        // The old music items are recycled first and the whole batch is then added in one addItems
        // call; an empty array simply leaves no music entries.
        activity.listAdapter.recycleType(RingtoneType.TYPE_MUSIC);
        List<RingtoneItem> list = new ArrayList(10);
        RingtoneData[] loaded = items;
        int len = loaded.length;
        for (int i = 0; i < len; i++) {
            RingtoneData data = loaded[i];
            // Same rule as for a single added record: disabled records are dropped, and unverified
            // ones are shown but not enabled.
            if (data.isEnabled()) {
                RingtoneItem item = activity.listAdapter.obtainItem();
                item.setUri(data.getUuid());
                item.setTitle(RingtoneNames.format(data.getTrackTitle(), data.getTrackArtist()));
                item.setCount(data.getDisplayOrder());
                item.setType(RingtoneType.TYPE_MUSIC);
                item.setEnabled(data.isVerified());
                list.add(item);
            }
        }
        activity.listAdapter.addItems(list);
    }
}
