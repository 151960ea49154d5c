/*
 * Turns actions in the settings view into activity calls. Selecting a basic tone saves and plays
 * it; selecting a music tone runs the same storage check and decryption step as
 * RingtoneStateListener.onAdded, with the callback flag set to true. The create button opens the
 * ringtone app or asks through a dialog first, onRingtoneSelected deletes a record or unverifies
 * the current one, and stop and current-tone clicks go straight to the activity's playback
 * methods.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;

import jp.quatenex.line.androig.ringtone.view.RingtoneItem;
import jp.quatenex.line.androig.ringtone.view.RingtoneSettingListener;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.AlertDialogBuilder;
import unnamed.CacheNotifier;
import unnamed.CallInfoFactory;
import unnamed.CallService;
import unnamed.DefaultRingtone;
import unnamed.RingtoneAppHelper;
import unnamed.RingtoneData;
import unnamed.RingtoneDialogs;
import unnamed.RingtoneNames;
import unnamed.RingtoneSettings;
import unnamed.RingtoneType;
import unnamed.StoragePaths;
import unnamed.AppResources;
import unnamed.TempFileCleaner;

final class SettingViewListener
        implements RingtoneSettingListener
{
    final RingtoneSettingActivity activity;

    SettingViewListener(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void onRingtoneItemSelected(RingtoneItem item) {
        // A null item is ignored, and types other than basic and music fall through the switch
        // with no action.
        if (item == null) {
            return;
        }
        String uri = item.getUri();
        RingtoneType type = item.getType();
        Uri playUri;
        DefaultRingtone ringtone;
        switch (type) {
            case TYPE_BASIC:
                // A basic item's URI is the numeric id written in onCreate, turned back into a
                // DefaultRingtone here.
                ringtone = DefaultRingtone.fromId(Integer.valueOf(uri).intValue());
                if (ringtone != null) {
                    playUri = ringtone.getUri(activity.getApplicationContext());
                    String title = ringtone.getTitle(activity.getApplicationContext());
                    String trackId = ringtone.getTrackId();
                    // Playback starts only after saveRingtone has committed the choice; an unknown
                    // id, a null URI or a failed save ends in the play error.
                    if ((playUri != null) && (activity.saveRingtone(playUri.toString(),
                            title, trackId))) {
                        // The id string is passed as the list key so this tone is marked as
                        // playing.
                        activity.playRingtone(String.valueOf(ringtone.getId()));
                        return;
                    }
                }
                RingtoneDialogs.showMessage(activity,
                        AppResources.settings_ringtone_play_error);
                break;
            case TYPE_MUSIC:
                // An unknown key skips straight to the play error below.
                RingtoneData data = activity.ringtoneManager.getRingtone(uri);
                if (data != null) {
                    String uuid = data.getUuid();
                    String title = data.getTrackTitle();
                    String artist = data.getTrackArtist();
                    int count = data.getDisplayOrder();
                    // Same display title as in onAdded: formatted title and artist plus the
                    // display order when above 1, e.g. order 2 gives a trailing (2).
                    StringBuilder builder = new StringBuilder(RingtoneNames.format(title, artist));
                    if (count > 1) {
                        builder.append("(").append(count).append(")");
                    }
                    String cropTitle = builder.toString();
                    playUri = StoragePaths.parse(data.getUriString());
                    String trackId = data.getTrackId();
                    String currentUri = RingtoneSettings.getCurrentUri(activity.getApplicationContext());
                    boolean decodedFlag = RingtoneSettings.getSavedPath(activity.getApplicationContext());
                    Pair<String, String> tuple = TempFileCleaner.resolveFiles(decodedFlag);
                    if (tuple != null) {
                        String sourcePath = (String)tuple.first;
                        String decodedPath = (String)tuple.second;
                        // Outside storage the track counts as gone and the user may delete its
                        // record; no error message follows.
                        if (!StoragePaths.isStorageUri(playUri)) {
                            DeleteClickListener l = new DeleteClickListener(activity, uuid);
                            if (activity != null) {
                                AlertDialogBuilder builder2 = new AlertDialogBuilder(activity);
                                builder2.setMessage(AppResources.settings_ringtone_deleted);
                                builder2.setPositiveButton(AppResources.confirm, l);
                                builder2.setNegativeButton(AppResources.cancel, null);
                                builder2.show();
                            }
                            return;
                        }
                        // The tone that is already set plays directly with no decryption.
                        if (TextUtils.equals(currentUri, playUri.toString())) {
                            activity.playRingtone(uuid);
                            return;
                        }
                        // Otherwise decryption runs under the progress dialog and
                        // PlayResultCallback takes over; this path passes true where onAdded
                        // passes false.
                        Uri decodedUri = StoragePaths.parse(decodedPath);
                        try {
                            File sourceFile = new File(playUri.getPath());
                            File destFile = new File(decodedUri.getPath());
                            activity.showProgressDialog();
                            // Decrypt the stored track into the target file; the callback continues with it
                            activity.cipher.decryptAsync(activity.lineMid,
                                    data.getEncryptedKey(), data.getEncryptedKeySalt(),
                                    data.getEncryptedKeySaltIteration(),
                                    data.getEncryptedKeySaltLength(),
                                    sourceFile, destFile,
                                    new PlayResultCallback(activity,
                                            playUri, cropTitle, trackId,
                                            true, uuid, sourcePath, decodedPath));
                            return;
                        } catch (Exception ignore) {
                        }
                    }
                }
                // A missing record, a null path pair or an exception while starting decryption all
                // end here.
                RingtoneDialogs.showMessage(activity,
                        AppResources.settings_ringtone_play_error);
        }
    }

    @Override
    public final void onCreateClick() {
        // When the manager refuses another ringtone, a retry dialog is shown whose confirm puts
        // the view back into editing.
        if (activity.ringtoneManager.canAddRingtone()) {
            String key = CallService.getCurrentRingtoneKey();
            activity.getApplicationContext();
            Intent intent = RingtoneAppHelper.resolve(key);
            // If the resolved intent can be handled, the ringtone app is opened through
            // CacheNotifier with lineMid and the location for the current key.
            if (IntentUtils.isAvailable(intent)) {
                String user = activity.lineMid;
                CacheNotifier.getInstance();
                CacheNotifier.openRingtoneApp(activity, user, RingtoneAppHelper.getLocation(key));
            } else {
                // Otherwise a dialog asks first, and its confirm starts the app's intent through
                // OpenRingtoneAppListener.
                OpenRingtoneAppListener l = new OpenRingtoneAppListener(activity);
                if (activity != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setMessage(AppResources.settings_ringtone_notinstalled);
                    builder.setPositiveButton(AppResources.confirm, l);
                    builder.setNegativeButton(AppResources.cancel, null);
                    builder.show();
                }
            }
        } else {
            RingtoneDialogs.showRetryDialog(activity, new ResetViewClickListener(activity));
        }
    }

    @Override
    public final void onRingtoneSelected(String key) {
        RingtoneData data = activity.ringtoneManager.getRingtone(key);
        Uri uri = CallInfoFactory.getCurrentRingtoneUri(activity.getApplicationContext());
        // The record that is the current ringtone is not deleted but unverified, and playback
        // stops; any other record is deleted, and an unknown key does nothing.
        if (data != null) {
            if ((uri != null) && (TextUtils.equals(data.getUriString(), uri.toString()))) {
                activity.ringtoneManager.unverifyRingtone(key);
                activity.stopPlayback();
            } else {
                activity.ringtoneManager.deleteRingtone(key);
            }
        }
    }

    @Override
    public final void onStopClick()
    {
        activity.stopPlayback();
    }

    @Override
    public final void onCurrentRingtoneClick(String key)
    {
        // The key becomes the list key marked as playing, while playRingtone plays the stored
        // current ringtone.
        activity.playRingtone(key);
    }
}
