/*
 * Runs on the UI thread after a load and sets savedRingtoneName to the track id of the record
 * matching savedUri; with no match the old value stays.
 */
package jp.quatenex.line.androig.ringtone.activity;

import unnamed.RingtoneData;

final class UpdateRingtoneNameTask
        implements Runnable
{
    final RingtoneDataListener parent;

    UpdateRingtoneNameTask(RingtoneDataListener listener)
    {
        parent = listener;
    }

    @Override
    public final void run()
    {
        RingtoneData data = parent.activity.ringtoneManager.findByName(parent.activity.savedUri);
        if (data != null) {
            parent.activity.savedRingtoneName = data.getTrackId();
        }
    }
}
