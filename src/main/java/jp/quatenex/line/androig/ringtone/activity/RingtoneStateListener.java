/*
 * Mirrors download-manager events onto the screen: removals and updates edit the music list on the
 * UI thread, and an added ringtone is also prepared for playback. onAdded checks where the track
 * file is stored, then offers deletion, plays the ringtone already set, or decrypts the track into
 * a working file and lets PlayResultCallback continue.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;

import unnamed.AlertDialogBuilder;
import unnamed.RingtoneData;
import unnamed.RingtoneDialogs;
import unnamed.RingtoneEventListener;
import unnamed.RingtoneNames;
import unnamed.RingtoneSettings;
import unnamed.StoragePaths;
import unnamed.AppResources;
import unnamed.TempFileCleaner;

final class RingtoneStateListener
        implements RingtoneEventListener {
    final RingtoneSettingActivity activity;

    RingtoneStateListener(RingtoneSettingActivity parent) {
        activity = parent;
    }

    @Override
    public final void onAdded(String key) {
        // The manager is nulled in onDestroy, so events arriving later are dropped here.
        if (activity.ringtoneManager == null) {
            return;
        }
        RingtoneData data = activity.ringtoneManager.getRingtone(key);
        if (data != null) {
            activity.runOnUiThread(new AddMusicItemTask(activity, data));
        }
        if (data != null) {
            String uuid = data.getUuid();
            String title = data.getTrackTitle();
            String artist = data.getTrackArtist();
            int order = data.getDisplayOrder();
            // Display title for the callback: formatted title and artist, with the display order
            // appended when above 1, e.g. order 3 appends (3) and order 1 appends nothing.
            StringBuilder builder = new StringBuilder(RingtoneNames.format(title, artist));
            if (order > 1) {
                builder.append("(").append(order).append(")");
            }
            String cropTitle = builder.toString();
            Uri playUri = StoragePaths.parse(data.getUriString());
            String trackId = data.getTrackId();
            String currentUri = RingtoneSettings.getCurrentUri(activity.getApplicationContext());
            boolean decodedFlag = RingtoneSettings.getSavedPath(activity.getApplicationContext());
            // resolveFiles yields the source and decoded paths; a null pair means nowhere to play
            // from, and the play error is shown.
            Pair<String, String> tuple = TempFileCleaner.resolveFiles(decodedFlag);
            if (tuple != null) {
                String sourcePath = (String)tuple.first;
                String decodedPath = (String)tuple.second;
                // A track URI outside storage is treated as gone: a confirm dialog lets
                // DeleteClickListener remove the record by uuid.
                if (!StoragePaths.isStorageUri(playUri)) {
                    DeleteClickListener l = new DeleteClickListener(activity, uuid);
                    if (activity != null) {
                        AlertDialogBuilder builder2 = new AlertDialogBuilder(activity);
                        builder2.setMessage(AppResources.settings_ringtone_deleted);
                        builder2.setPositiveButton(AppResources.confirm, l);
                        builder2.setNegativeButton(AppResources.cancel, null);
                        builder2.show();
                    }
                } else if (TextUtils.equals(currentUri, playUri.toString())) {
                    activity.playRingtone(uuid);
                } else {
                    // Otherwise decryption runs under the progress dialog and the return leaves
                    // the rest to the callback; this path passes false where SettingViewListener
                    // passes true, and any exception while starting it shows the play error.
                    Uri decodedUri = StoragePaths.parse(decodedPath);
                    try {
                        File sourceFile = new File(playUri.getPath());
                        File destFile = new File(decodedUri.getPath());
                        activity.showProgressDialog();
                        // Decrypt the stored track into the target file; the callback continues with it
                        activity.cipher.decryptAsync(activity.lineMid,
                                data.getEncryptedKey(), data.getEncryptedKeySalt(),
                                data.getEncryptedKeySaltIteration(), data.getEncryptedKeySaltLength(),
                                sourceFile, destFile,
                                new PlayResultCallback(activity, playUri, cropTitle, trackId,
                                        false, uuid, sourcePath, decodedPath));
                        return;
                    } catch (Exception ignore) {
                        RingtoneDialogs.showMessage(activity,
                                AppResources.settings_ringtone_play_error);
                    }
                }
            } else {
                RingtoneDialogs.showMessage(activity,
                        AppResources.settings_ringtone_play_error);
            }
        } else {
            RingtoneDialogs.showMessage(activity,
                    AppResources.settings_ringtone_play_error);
        }
    }

    @Override
    public final void onRemoved(String key) {
        // Empty keys are ignored; otherwise the matching music entry is removed on the UI thread.
        if (!TextUtils.isEmpty(key)) {
            activity.runOnUiThread(new AddMusicTypeTask(activity, key));
        }
    }

    @Override
    public final void onUpdated(String key) {
        if (activity.ringtoneManager == null) {
            return;
        }
        // An update removes the old entry and then re-adds one from fresh data; both are queued in
        // that order, so the new entry replaces the old one.
        if (!TextUtils.isEmpty(key)) {
            activity.runOnUiThread(new AddMusicTypeTask(activity, key));
        }
        RingtoneData data = activity.ringtoneManager.getRingtone(key);
        if (data != null) {
            activity.runOnUiThread(new AddMusicItemTask(activity, data));
        }
    }
}
