/*
 * Runs the data sync step of registration, then decides which follow-up suggestions the app shows.
 * startSync opens a non-cancelable progress dialog and runs SyncContactsTask for an account
 * already confirmed, otherwise SyncDataTask, on the shared executor. syncListener and
 * syncErrorListener report back from either task. syncOnStart makes onStart start a sync once per
 * activity, even across a saved and restored instance. finishSync stores the identity values,
 * writes suggestion flags to SettingsStore, may restart the app, and moves to the COMPLETE stage;
 * reportSyncError logs failures with the running task's progress.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.EnumSet;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.CommonProgressDialog;
import unnamed.ErrorCode;
import unnamed.ErrorLogger;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GroupRepository;
import unnamed.NonReportableException;
import unnamed.ProcessingStatus;
import unnamed.RegistrationCompleteListener;
import unnamed.RegistrationErrorListener;
import unnamed.RegistrationTask;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.SyncContactsTask;
import unnamed.SyncDataTask;

public class SynchronizeActivity extends RegistrationBaseActivity {
    static final EnumSet<ErrorCode> emptyFlags = EnumSet.noneOf(ErrorCode.class);
    /**
     * True until startSync runs, and saved in instance state: a fresh create sets it true, onStart
     * runs startSync which clears it, and the saved false is read back after recreation, so no
     * second sync starts.
     */
    boolean syncOnStart;
    private final RegistrationCompleteListener syncListener = new SynchronizeCallback(this);
    private final RegistrationErrorListener syncErrorListener = new SynchronizeErrorHandler(this);
    /**
     * The task started by the last startSync, read by reportSyncError to describe where the
     * failure happened.
     */
    RegistrationTask syncTask;

    // Logs a sync failure together with the running task's progress; NonReportableException is skipped.
    static void reportSyncError(SynchronizeActivity activity, Exception e) {
        if (!(e instanceof NonReportableException)) {
            // Other task types, or no task, are logged with an empty location and detail.
            String location = "";
            String detail = "";
            if (activity.syncTask instanceof SyncDataTask) {
                SyncDataTask dataTask = (SyncDataTask) activity.syncTask;
                location = "SyncDataTask.doTask";
                detail = "Sync Contacts Error at SyncDataTask.doTask. Phase=" + dataTask.getState() + ", progress=" + dataTask.getProgress()
                        + " Related Issue: LINAND-10901.";
            } else if (activity.syncTask instanceof SyncContactsTask) {
                SyncContactsTask contactsTask = (SyncContactsTask) activity.syncTask;
                location = "SyncContactsTask.doTask";
                detail = "Sync Contacts Error at SyncContactsTask.doTask. Progress=" + contactsTask.getProgress()
                        + " Related Issue: LINAND-10901.";
            }
            ErrorLogger.logError(e, "sync error", detail, location);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stage = RegistrationStage.SYNCHRONIZING;

        setContentView(R.layout.registration_sync);
        setTitleResId(R.string.syncMessage);

        if(savedInstanceState != null)
        {
            syncOnStart = savedInstanceState.getBoolean("syncOnStart");
        }
        else
        {
            syncOnStart = true;
        }

        // busy is raised for the whole sync.
        busy = true;
    }

    @Override
    protected void onStart(){
        super.onStart();

        if(syncOnStart)
        {
            startSync();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("syncOnStart", syncOnStart);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back does nothing while syncing.
            return true;
        }
        
        return super.onKeyDown(keyCode, event);
    }

    final void startSync()
    {
        // Cleared before the task starts, so a later onStart or a recreation during the sync does
        // not launch another one.
        syncOnStart = false;
        progressDialog = new CommonProgressDialog(this);
        // The user cannot dismiss the progress dialog; its message starts at the first sync step.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(1);
        progressDialog.setMax(100);
        progressDialog.setMessage(getResources().getString(R.string.sync_step0));
        progressDialog.show();

        // A confirmed account only syncs contacts; otherwise the full data sync runs with a
        // GroupRepository built from the profile's getBirthday value.
        if (session.isAccountConfirmed()) {
            syncTask = new SyncContactsTask(progressDialog, session, syncListener, syncErrorListener);
        } else {
            syncTask = new SyncDataTask(progressDialog, session, syncListener, syncErrorListener, new GroupRepository(AccountSession.getProfile().getBirthday()));
        }

        syncTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    final void finishSync()
    {
        SettingsStore settings = SettingsStore.getInstance();
        // The pin policy value is always stored as the identity provider, and the pin is stored as
        // the identifier only when it is not empty.
        GeneralKeyValueCache.setString(GeneralKey.IDENTITY_PROVIDER, String.valueOf(session.getPinPolicy().getValue()));
        if(StringUtils.isNotEmpty(session.getPin()))
        {
            GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, session.getPin());
        }

        // A session not yet agreed whose pin is empty, or that holds an SNS token, gets one
        // register suggestion: phone for a verified profile, SNS otherwise. Every other session
        // gets migration, phone and SNS suggestions together, e.g. one not agreed with a pin set
        // and no token.
        if (!session.isAgreed() && (!StringUtils.isNotEmpty(session.getPin()) || !StringUtils.isEmpty(session.getSnsAuthToken())))
        {
            Profile profile = AccountSession.getProfile();
            if(profile.isVerified())
            {
                settings.putSetting(null, SettingKey.SUGGEST_REGISTER_PHONE, Boolean.TRUE.toString());
            }
            else
            {
                settings.putSetting(null, SettingKey.SUGGEST_REGISTER_SNS, Boolean.TRUE.toString());
            }
        }
        else
        {
            settings.putSetting(null, SettingKey.PROFILE_ACCOUNT_MIGRATION, Boolean.TRUE.toString());
            settings.putSetting(null, SettingKey.SUGGEST_REGISTER_PHONE, Boolean.TRUE.toString());
            settings.putSetting(null, SettingKey.SUGGEST_REGISTER_SNS, Boolean.TRUE.toString());
        }
        // Either an unready profile or an email status of NEED_ENFORCED_INPUT sets the account
        // setting suggestion; the email confirmation suggestion is set in every case.
        if(!session.isProfileReady())
        {
            settings.putSetting(null, SettingKey.SUGGEST_ACCOUNT_SETTING, Boolean.TRUE.toString());
            
        }
        if(ProcessingStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, ProcessingStatus.NOT_SPECIFIED.getValue())) == ProcessingStatus.NEED_ENFORCED_INPUT)
        {
            settings.putSetting(null, SettingKey.SUGGEST_ACCOUNT_SETTING, Boolean.TRUE.toString());
        }
        
        settings.putSetting(null, SettingKey.SUGGEST_EMAIL_CONFIRMATION, Boolean.TRUE.toString());
        
        // restartApp is called when neither an account setting suggestion nor an identity
        // identifier is stored, or when the phone suggestion is unset and the profile is
        // unverified. In this method that second case comes from the SNS branch above, unless the
        // setting was stored earlier. moveToStage(COMPLETE) runs after either call.
        if(StringUtils.isEmpty(settings.getSetting(null, SettingKey.SUGGEST_ACCOUNT_SETTING, null))
                && StringUtils.isEmpty(GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, (String)null)))
        {
            ApplicationHolder.getApplication().restartApp();
        }
        else if (StringUtils.isEmpty(settings.getSetting(null, SettingKey.SUGGEST_REGISTER_PHONE, null)) && !AccountSession.getProfile().isVerified())
        {
            ApplicationHolder.getApplication().restartApp();
        }
        moveToStage(RegistrationStage.COMPLETE);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        AlertDialog2 dialog = null;

        // All dialogs are non-cancelable with a cancel button. Id 201 offers to retry the sync and
        // every other id offers to continue in the background. Ids 912, 911, 910 and 201 each pick
        // a message, and any other id returns null.
        AlertDialogBuilder builder = new AlertDialogBuilder(this)
            .setPositiveButton(getString(R.string.cancel), new SynchronizeCancelListener(this))
            .setCancelable(false);

        if (id == 201) {
            builder.setNegativeButton(getString(R.string.registration_sync_retry_sync), new SynchronizeRetryListener(this));
        } else {
            builder.setNegativeButton(getString(R.string.registration_sync_background), new SynchronizeBackgroundListener(this));
        }

        switch (id) {
            case 912:
                dialog = builder.setMessage(getString(R.string.E135)).create();
                break;
            case 911:
                dialog = builder.setMessage(getString(R.string.E016)).create();
                break;
            case 910:
                dialog = builder.setMessage(getString(R.string.E010)).create();
                break;
            case 201:
                dialog = builder.setMessage(getString(R.string.error_sync_message)).create();
                break;
        }

        return dialog;
    }
}
