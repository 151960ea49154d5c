/*
 * Posted by RingtoneDataListener.onVerified with the current file ringtone URI; if that ringtone's
 * record exists but is unverified, the default tone is restored and the track title is shown in a
 * message.
 */
package jp.quatenex.line.androig.ringtone.activity;

import unnamed.RingtoneData;
import unnamed.RingtoneDialogs;

final class ShowDownloadErrorTask
        implements Runnable
{
    final RingtoneSettingActivity activity;
    final String itemKey;

    ShowDownloadErrorTask(RingtoneSettingActivity parent, String key)
    {
        activity = parent;
        itemKey = key;
    }

    @Override
    public final void run()
    {
        RingtoneData data = activity.ringtoneManager.findByName(itemKey);
        if ((data != null) && (!data.isVerified())) {
            activity.setDefaultRingtone();
            RingtoneDialogs.showMessage(activity, data.getTrackTitle());
        }
    }
}
