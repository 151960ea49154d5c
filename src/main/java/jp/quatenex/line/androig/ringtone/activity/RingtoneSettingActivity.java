/*
 * Screen for choosing the call ringtone from the default tones and from music tones held by a
 * RingtoneDownloadManager. onCreate fills the adapter with the defaults and wires three listeners
 * into the manager; those listeners post Runnable tasks back here to edit the list, show or hide
 * the progress dialog and play tones. A choice goes through saveRingtone, which writes
 * SharedPreferences and sets ringtoneChanged, and onStop or onDestroy then passes the change on
 * through saveChangedRingtone. startPlayback calls stopPlayback first, so the field holds one
 * MediaPlayer at a time.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.ringtone.view.RingtoneItem;
import jp.quatenex.line.androig.ringtone.view.RingtoneRepository;
import jp.quatenex.line.androig.ringtone.view.RingtoneSettingListener;
import jp.quatenex.line.androig.ringtone.view.RingtoneSettingView;

import unnamed.AnalyticsTracker2;
import unnamed.CacheNotifier;
import unnamed.CallDebug;
import unnamed.CallInfoFactory;
import unnamed.CallService;
import unnamed.DefaultRingtone;
import unnamed.LayoutIds3;
import unnamed.MusicImageInfo;
import unnamed.PermissionType;
import unnamed.RingtoneData;
import unnamed.RingtoneDialogs;
import unnamed.RingtoneDownloadManager;
import unnamed.RingtoneEventListener;
import unnamed.RingtonePreferences;
import unnamed.RingtoneSettings;
import unnamed.RingtoneType;
import unnamed.StoragePaths;
import unnamed.AppResources;
import unnamed.TempFileCleaner;
import unnamed.ToastHelper;
import unnamed.ToneDecryptor;
import unnamed.UriType;
import unnamed.ViewIds5;

public class RingtoneSettingActivity extends CallBaseActivity
{
    private MediaPlayer mediaPlayer;
    RingtoneSettingView ringtoneView;
    RingtoneRepository listAdapter;
    /**
     * Current ringtone URI as of the last passed-on change; saveChangedRingtone compares against
     * it so an unchanged URI is not reported again.
     */
    String savedUri;
    /**
     * Track id of the ringtone behind savedUri, set by UpdateRingtoneNameTask and
     * saveChangedRingtone, and passed as the previous value to RingtonePreferences.save.
     */
    String savedRingtoneName;
    RingtoneDownloadManager ringtoneManager;
    private String pendingTrackId;
    private RingtoneSettingListener viewListener = new SettingViewListener(this);
    private RingtoneEventListener managerListener = new RingtoneStateListener(this);
    /**
     * Read from the line_mid extra only when CallDebug.verbose is set, otherwise from CallService;
     * stays null without an intent, and is the first argument of both decryptAsync calls.
     */
    String lineMid;
    /**
     * Set by ShowProgressTask and cleared by HideProgressTask or hideLoadingWheel, all of which
     * run on the UI thread.
     */
    ProgressDialog progressDialog;
    ToastHelper messageHelper = new ToastHelper();
    ToneDecryptor cipher = new ToneDecryptor("AES", "ECB", "PKCS7Padding");
    /**
     * Set by each successful saveRingtone and cleared by saveChangedRingtone, so a change is
     * passed on once although both onStop and onDestroy call it.
     */
    private boolean ringtoneChanged = false;

    public static Intent createIntent(Context context)
    {
        return new Intent(context, RingtoneSettingActivity.class);
    }

    /**
     * View and adapter come first because the listeners created next post tasks that use
     * listAdapter; the current ringtone is checked last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Intent intent = getIntent();
        if (intent != null) {
            if (CallDebug.verbose && intent.hasExtra("line_mid")) {
                lineMid = intent.getStringExtra("line_mid");
            } else {
                lineMid = CallService.getLineMid();
            }
        }
        setContentView(LayoutIds3.ringtone_setting_layout);
        boolean musicEnabled = CallService.isMusicEnabled();
        ringtoneView = (RingtoneSettingView)findViewById(ViewIds5.ringtone_view);
        listAdapter = new RingtoneRepository();
        ringtoneView.initialize(listAdapter, viewListener, musicEnabled);
        // Each default tone becomes a basic item whose URI is its numeric id as a string;
        // onRingtoneItemSelected parses it back with Integer.valueOf, so both must stay in step.
        DefaultRingtone[] defaults = DefaultRingtone.values();
        List<RingtoneItem> list = new ArrayList(defaults.length);
        int length = defaults.length;
        for (int i = 0; i < length; i++) {
            DefaultRingtone ringtone = defaults[i];
            RingtoneItem item = listAdapter.obtainItem();
            item.setUri(String.valueOf(ringtone.getId()));
            item.setTitle(ringtone.getTitle(getApplicationContext()));
            item.setType(RingtoneType.TYPE_BASIC);
            item.setEnabled(true);
            list.add(item);
        }
        listAdapter.addItems(list);
        ringtoneManager = new RingtoneDownloadManager(getApplicationContext(), new RingtoneDataListener(this));
        ringtoneManager.addListener(managerListener);
        ringtoneManager.setBatchListener(new JobCompleteListener(this));
        Uri uri = CallInfoFactory.getCurrentRingtoneUri(getApplicationContext());
        // A storage URI is kept and its saved name shown; anything else is replaced by the
        // DEFAULT1 tone, but a file URI is still kept in savedUri so saveChangedRingtone later
        // sees the old file.
        if ((uri != null) && (StoragePaths.isStorageUri(uri))) {
            savedUri = uri.toString();
            listAdapter.setCurrentName(RingtoneSettings.getSavedName(getApplicationContext()));
        } else {
            if (UriType.of(uri) == UriType.URI_FILE) {
                savedUri = uri.toString();
            }
            setDefaultRingtone();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        stopPlayback();
        saveChangedRingtone();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        stopPlayback();
        saveChangedRingtone();
        messageHelper = null;
        // Detaching the event and batch listeners stops the manager from posting tasks into this
        // destroyed activity.
        if (ringtoneManager != null) {
            ringtoneManager.removeListener(managerListener);
            ringtoneManager.setBatchListener(null);
            ringtoneManager = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK (-1) continues; cancelled or unrelated results are
        // ignored.
        if ((-1 != resultCode) || (100 != requestCode)) {
            return;
        }
        CacheNotifier.getInstance();
        MusicImageInfo info = CacheNotifier.parseResult(requestCode, resultCode, data);
        // Without storage permission the request is made, and StoragePermissionListener either
        // finishes the save or deletes the temp file.
        if (PermissionType.STORAGE.isGranted(getApplicationContext())) {
            handleSaveResult(info);
        } else {
            PermissionType.STORAGE.request(this, new StoragePermissionListener(this, info));
        }
    }

    @Override
    public void onBackPressed()
    {
        if ((ringtoneView != null) && (ringtoneView.isEditing())) {
            ringtoneView.stopEditing();
        } else {
            super.onBackPressed();
        }
    }

    final void setDefaultRingtone()
    {
        String title = DefaultRingtone.DEFAULT1.getTitle(getApplicationContext());
        saveRingtone(DefaultRingtone.DEFAULT1.getUriString(getApplicationContext()),
                title, DefaultRingtone.DEFAULT1.getTrackId());
    }

    /**
     * Uses commit so the outcome is known before the screen updates; an empty path or name writes
     * nothing and returns false.
     */
    final boolean saveRingtone(String path, String name, String trackId)
    {
        boolean successSet = false;
        Uri uri = CallInfoFactory.getCurrentRingtoneUri(getApplicationContext());
        UriType uriType = UriType.of(StoragePaths.parse(path));
        Context appContext = getApplicationContext();
        boolean fileFlag = uriType == UriType.URI_FILE;
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {
            SharedPreferences prefs = appContext.getSharedPreferences("jp.quatenex.voip.ringtone", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ringtoneUri", path);
            editor.putString("ringtoneName", name);
            // For a file ringtone the decoded-URI flag is stored as the negation of what
            // RingtoneSettings.getSavedPath returns now.
            if (fileFlag) {
                boolean decodedFlag = RingtoneSettings.getSavedPath(appContext);
                editor.putBoolean("ringtoneDecodedUriFlag", !decodedFlag);
            }
            successSet = editor.commit();
        }
        if (successSet) {
            // The previous file ringtone is dropped once it is no longer enabled
            if (UriType.of(uri) == UriType.URI_FILE) {
                RingtoneData data = ringtoneManager.findByName(uri.toString());
                if ((data != null) && (!data.isEnabled())) {
                    ringtoneManager.deleteRingtone(data.getUuid());
                }
            }
            // Only after a committed write: the name is shown in the list, trackId is kept for
            // saveChangedRingtone, and a toast from settings_ringtone_set with the name appears.
            String message = getResources().getString(AppResources.settings_ringtone_set, new Object[] { name });
            pendingTrackId = trackId;
            listAdapter.setCurrentName(name);
            messageHelper.showMessage(message);
            ringtoneChanged = true;
            return true;
        }
        return false;
    }

    /**
     * Plays the stored current ringtone, not a given item: for a file URI the first path from
     * TempFileCleaner.resolveFiles, for a resource URI the URI itself; any other type yields a
     * null source, which only stops playback. ringtoneName is the list key marked as playing.
     */
    void playRingtone(String ringtoneName)
    {
        Uri uri = CallInfoFactory.getCurrentRingtoneUri(getApplicationContext());
        UriType uriType = UriType.of(uri);
        Uri source = null;
        if (uriType == UriType.URI_FILE) {
            boolean decodedFlag = RingtoneSettings.getSavedPath(getApplicationContext());
            Pair<String, String> tuple = TempFileCleaner.resolveFiles(decodedFlag);
            if (tuple != null) {
                source = StoragePaths.parse((String)tuple.first);
            }
        } else if (uriType == UriType.URI_RESOURCE) {
            source = uri;
        }
        startPlayback(source, ringtoneName);
    }

    /**
     * Prepares synchronously before start, then marks ringtoneName as current on the UI thread;
     * any setup exception is printed and gives false, and a null source returns false after the
     * old player stops.
     */
    private boolean startPlayback(Uri source, String ringtoneName)
    {
        boolean successPlay = false;
        stopPlayback();
        if (source == null) {
            return false;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getApplicationContext(), source);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));
            mediaPlayer.start();
            runOnUiThread(new ShowPlayingTask(this, ringtoneName));
            successPlay = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return successPlay;
    }

    /**
     * The field is cleared in finally, so it is null even if stop or release throws, and the
     * current-ringtone mark is reset even when nothing was playing.
     */
    final void stopPlayback()
    {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            runOnUiThread(new ResetSelectionTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaPlayer = null;
        }
    }

    /** Closes the progress dialog of a save or download; runs on the UI thread. */
    final void hideLoadingWheel()
    {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Marks the ringtone with the given key as the current one in the list. */
    final void showLocalybyType(String key)
    {
        if (listAdapter != null) {
            listAdapter.setCurrentRingtone(key);
        }
    }

    final void showProgressDialog()
    {
        if ((progressDialog == null) || (!progressDialog.isShowing())) {
            runOnUiThread(new ShowProgressTask(this));
        }
    }

    void handleSaveResult(MusicImageInfo info)
    {
        if ((info == null) || (ringtoneManager == null)) {
            RingtoneDialogs.showMessage(this, AppResources.settings_ringtone_notsaved);
        } else {
            ringtoneManager.addRingtone(info);
        }
    }

    /**
     * The flag is cleared first; nothing is passed on if the current URI is null or still equals
     * savedUri.
     */
    private void saveChangedRingtone()
    {
        if (ringtoneChanged) {
            ringtoneChanged = false;
            Uri uri = CallInfoFactory.getCurrentRingtoneUri(getApplicationContext());
            if ((uri == null) || (TextUtils.equals(savedUri, uri.toString()))) {
                return;
            }
            UriType uriType = UriType.of(uri);
            // The new track id goes to RingtonePreferences.save with the previous
            // savedRingtoneName, then both saved fields move to the new ringtone.
            if (uriType == UriType.URI_FILE) {
                RingtonePreferences.save(pendingTrackId, savedRingtoneName);
                savedUri = uri.toString();
                savedRingtoneName = pendingTrackId;
            } else if (uriType == UriType.URI_RESOURCE) {
                Uri oldUri = StoragePaths.parse(savedUri);
                if (UriType.of(oldUri) == UriType.URI_FILE) {
                    RingtonePreferences.save(null, savedRingtoneName);
                }
                String triaId = pendingTrackId;
                if (!TextUtils.isEmpty(triaId)) {
                    HashMap<String, String> extra = new HashMap();
                    extra.put("trackID", triaId);
                    AnalyticsTracker2.getInstance().track("line.voip.ringtone", extra);
                }
                savedUri = uri.toString();
                savedRingtoneName = null;
            }
        }
    }
}
