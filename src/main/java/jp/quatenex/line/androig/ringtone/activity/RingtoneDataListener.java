/*
 * Receives load and verification callbacks from the download manager and moves their effects onto
 * the UI thread through task objects.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.net.Uri;

import unnamed.CallInfoFactory;
import unnamed.RingtoneData;
import unnamed.RingtoneLoadListener;
import unnamed.UriType;

final class RingtoneDataListener
        implements RingtoneLoadListener
{
    final RingtoneSettingActivity activity;

    RingtoneDataListener(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void onLoaded(RingtoneData[] items)
    {
        // The two tasks run in posting order, so the music list is rebuilt before
        // savedRingtoneName is looked up from savedUri.
        activity.runOnUiThread(new LoadMusicItemsTask(activity, items));
        activity.runOnUiThread(new UpdateRingtoneNameTask(this));
    }

    @Override
    public final void onVerified()
    {
        // Only a file-type current ringtone is checked; the posted task restores the default tone
        // if that file's record is unverified.
        Uri uri = CallInfoFactory.getCurrentRingtoneUri(activity.getApplicationContext());
        if (UriType.of(uri) == UriType.URI_FILE) {
            String uriString = uri.toString();
            activity.runOnUiThread(new ShowDownloadErrorTask(activity, uriString));
        }
    }
}
