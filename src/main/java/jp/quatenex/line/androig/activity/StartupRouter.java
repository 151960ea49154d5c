/*
 * Decides at activity start-up where the user should go and runs the checks that follow a launch.
 * routeLaunch can send the user to the splash screen while the database is opening or upgrades are
 * pending, to the main screen when a required profile is missing, or to a terms confirmation
 * screen. It returns true only when the calling activity may continue. runPostLaunchChecks then
 * opens enforced-input screens, attaches the pass lock, runs push start-up tasks and leaves for
 * the upgrade-failure screen when the main database still needs an upgrade. DbUpgradeTask also
 * reads shouldShowSetup.
 */
package jp.quatenex.line.androig.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import java.util.Locale;

import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.activity.channel.securitycenter.ChannelSecurityCenterActivity;
import jp.quatenex.line.androig.activity.exception.DatabaseUpgradeFailedActivity;
import jp.quatenex.line.androig.activity.exception.NotAuthorizedDeviceActivity;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.multidevice.MigrationCodeSettingActivity;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;
import jp.quatenex.line.androig.activity.multidevice.SuggestAccountSettingActivity;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogActivity;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogController;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogSleepActivity;
import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.activity.registration.ConfirmUpgradeTosActivity;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineNoticeHelper;

import unnamed.AccountSession;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.DatabaseUpgradeState;
import unnamed.EmailConfirmationStatus;
import unnamed.AccountMigrationPincodeType;
import unnamed.CredentialInfo;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PushHistoryDao;
import unnamed.PushNotificationManager;
import unnamed.SecurityCenterSettingsType;
import unnamed.SettingKey2;
import unnamed.UpgradeManager;

/**
 * Contains the bulk of the app's "OK, where do I go next?" logic.
 */
public final class StartupRouter {

    /**
     * True when the main helper's waitForOpen reports true or the upgrade manager still has
     * pending tasks; in both cases routeLaunch sends the user through SplashActivity.
     */
    public static final boolean shouldShowSetup() {
        boolean result=false;
        if(DatabaseManager.getHelper(DbType.MAIN).waitForOpen() ||
            UpgradeManager.getInstance().hasPendingTasks()) {
            result=true;
        }
        return result;
    }

    /**
     * Calls requestWindowFeature, so it has to run before the activity sets its content. Every
     * false return follows starting another activity and finishing this one. The only true return
     * is the final branch, which sets up the window.
     */
    public static final boolean routeLaunch(Activity activity, boolean everyLunch) {
        boolean result = false;
        String launchName = LauncherActivity.class.getPackage().getName();

        if(shouldShowSetup()) {
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();

        } else {
            Intent launchIntent = activity.getIntent();
            // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is set when the activity is relaunched from the
            // recent-tasks list; such launches restart through SplashActivity.
            boolean repeatFlag = (launchIntent != null) && ((launchIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);

            if(repeatFlag) {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            } else {
                String className = activity.getComponentName().getClassName();
                String registerName = RegisterIdentityCredentialLauncherActivity.class.getPackage().getName();

                // Only activities outside the launcher and registration-credential packages, other
                // than SplashActivity and with everyLunch false, require a profile with a mid. A
                // missing profile or mid sends the user to MainActivity.
                if(!(activity instanceof SplashActivity) &&
                  !className.startsWith(launchName) &&
                  !className.startsWith(registerName) &&
                  !everyLunch) {

                    Profile profile = AccountSession.getCurrentProfile();

                    if(profile == null || profile.getMid() == null) {
                        activity.startActivity(MainActivity.createIntent(activity));
                        activity.finish();
                        return false;
                    }
                }

                // The China terms flag is cleared asynchronously whenever the current profile's
                // locale is not China, so it can trigger only for that locale.
                boolean showTos = GeneralKeyValueCache.getBoolean(GeneralKey.SHOW_CN_TOS, false);

                if((showTos) && (!AccountSession.getCurrentProfile().isLocale(Locale.CHINA))) {
                    GeneralKeyValueCache.setBooleanAsync(GeneralKey.SHOW_CN_TOS, false);
                    showTos = false;
                }

                boolean showTos2 = GeneralKeyValueCache.getBoolean(GeneralKey.SHOW_EU_TOS, false);

                // Activities in the launcher package, both push dialog activities and settings
                // screens of type 11 or 19 skip the terms screen and continue normally.
                if(((showTos) || (showTos2)) &&
                  (!className.startsWith(launchName)) &&
                  (!(activity instanceof PushDialogActivity)) &&
                  (!(activity instanceof PushDialogSleepActivity)) &&
                  ((!(activity instanceof SettingsBaseFragmentActivity)) ||
                    (((SettingsBaseFragmentActivity) activity).settingsType != 11 &&
                     ((SettingsBaseFragmentActivity) activity).settingsType != 19))) {

                    // The China flag wins when both are set: value 16 for the China flag, 17 for
                    // the EU flag.
                    if(showTos) {
                        activity.startActivity(ConfirmUpgradeTosActivity.createIntent(activity, 16));
                    } else if(showTos2) {
                        activity.startActivity(ConfirmUpgradeTosActivity.createIntent(activity, 17));
                    }
                    activity.finish();
                } else {
                    // Keeps the soft keyboard hidden on start by OR-ing the always-hidden state
                    // into the current mode, then removes the title bar.
                    WindowManager.LayoutParams param = activity.getWindow().getAttributes();
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                                                          param.softInputMode);
                    activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Sends the task to the background and finishes the activity when the intent carries a true
     * FINISH_ACTIVITY extra; a missing extra counts as false.
     */
    public static final void finishIfRequested(Activity activity, Intent intent) {
        boolean finishValue = intent.getBooleanExtra("FINISH_ACTIVITY", false);

        if(finishValue) {
            activity.moveTaskToBack(true);
            activity.finish();
        }
    }

    public static final void runPostLaunchChecks(Activity activity, boolean everyLunch) {
        boolean showDialog=false;

        // The notice popup is resumed first and suspended again below only if an enforced-input
        // screen was started.
        LineNoticeHelper.resumePopup();

        // The enforced-input checks run only when everyLunch is false. They are skipped for
        // activities in the launcher, registration-credential or not-authorized-device packages,
        // and for settings screens of type 11 or 19.
        if(!everyLunch) {
            EmailConfirmationStatus emailStatus=EmailConfirmationStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, EmailConfirmationStatus.NOT_SPECIFIED.getValue()));
            SecurityCenterSettingsType securitySetting=SecurityCenterSettingsType.fromValue(GeneralKeyValueCache.getInt(GeneralKey.SECURITY_CENTER_SETTING_TYPE, SecurityCenterSettingsType.NOT_APPLICABLE.getValue()));
            AccountMigrationPincodeType pinStatus=AccountMigrationPincodeType.fromCode(GeneralKeyValueCache.getInt(GeneralKey.ACCOUNT_MIGRATION_PINCODE, AccountMigrationPincodeType.NOT_APPLICABLE.getCode()));

            if((emailStatus == EmailConfirmationStatus.NEED_ENFORCED_INPUT) ||
               (securitySetting == SecurityCenterSettingsType.NEED_ENFORCED_INPUT) ||
               (pinStatus == AccountMigrationPincodeType.NEED_ENFORCED_INPUT)) {

                String className = activity.getComponentName().getClassName();
                String launchName = LauncherActivity.class.getPackage().getName();
                String registerName = RegisterIdentityCredentialLauncherActivity.class.getPackage().getName();
                String authorizedName = NotAuthorizedDeviceActivity.class.getPackage().getName();

                if(!className.startsWith(launchName) &&
                   !className.startsWith(registerName) &&
                   !className.startsWith(authorizedName) &&
                  (!(activity instanceof SettingsBaseFragmentActivity) ||
                   (((SettingsBaseFragmentActivity) activity).settingsType != 11 &&
                    ((SettingsBaseFragmentActivity) activity).settingsType != 19))) {

                    // At most one screen opens, in priority order: email, then security center,
                    // then migration pincode. If email needs input but the stored identity is not
                    // CredentialInfo.LINE, nothing opens even when the other two also need input.
                    // The pincode screen also requires the security setting to be NOT_APPLICABLE.
                    if(emailStatus==EmailConfirmationStatus.NEED_ENFORCED_INPUT) {
                        if((CredentialInfo) IdentityHelper.loadIdentity().first==CredentialInfo.LINE) {
                            activity.startActivity(SuggestAccountSettingActivity.createIntent(activity));
                            showDialog=true;
                        }
                    } else if(securitySetting==SecurityCenterSettingsType.NEED_ENFORCED_INPUT) {
                        activity.startActivity(ChannelSecurityCenterActivity.createIntent(activity, 2, null));
                        showDialog=true;
                    } else if((securitySetting == SecurityCenterSettingsType.NOT_APPLICABLE) &&
                       (pinStatus == AccountMigrationPincodeType.NEED_ENFORCED_INPUT)) {

                        activity.startActivity(new Intent(activity, MigrationCodeSettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        showDialog=true;
                    }
                }
            }
        }
        if(showDialog) {
            LineNoticeHelper.suspendPopup();
        }

        DesktopLoginManager.getInstance();
        DesktopLoginManager.checkAndLogin();

        // The pay launch activity attaches the pass lock with the application context instead of
        // the activity itself.
        if(activity instanceof LinePayLaunchActivity) {
            PassLockManager.getInstance().attach(activity.getApplicationContext());
        } else {
            PassLockManager.getInstance().attach(activity);
        }

        // Not forced, so it is skipped while a push dialog is showing or the keyguard restricts
        // input.
        runStartupTasks(false);

        // In debug mode this posts MainRedirectRunnable, whose dialog click turns debug mode off
        // and opens MainActivity.
        if(ApplicationHolder.getApplication().getDebugMode()) {
            activity.runOnUiThread(new MainRedirectRunnable(activity));
        }

        DatabaseManager.getHelper(DbType.MAIN);

        // A pending upgrade on the main database finishes this activity and opens
        // DatabaseUpgradeFailedActivity. That activity itself is excluded, so it does not restart
        // itself.
        if(DatabaseUpgradeState.isUpgradeRequired() &&
          (!(activity instanceof DatabaseUpgradeFailedActivity))) {
            activity.finish();
            activity.startActivity(new Intent(activity, DatabaseUpgradeFailedActivity.class));
        }
    }

    /**
     * forceExecute bypasses both guards and also forces the unread-message clear. Example: with a
     * push dialog showing, runStartupTasks(false) does nothing, while runStartupTasks(true)
     * refreshes the push controller, clears unread messages and resets the group count.
     */
    public static void runStartupTasks(boolean forceExecute) {
        boolean doNotRun = false;

        if(!forceExecute) {
            if(PushState.isDialogShowing()) {
                doNotRun = true;
            } else {
                KeyguardManager keyguardManager = (KeyguardManager) ApplicationHolder.getApplication().getSystemService(Activity.KEYGUARD_SERVICE);

                // A missing keyguard service counts as not locked.
                if((keyguardManager != null) && (keyguardManager.inKeyguardRestrictedInputMode())) {
                    doNotRun = true;
                }
            }
        }

        if(!doNotRun) {
            PushDialogController pushController = PushDialogController.getInstance();
            pushController.refresh();

            if((PushState.shouldShowDelayed()) || (forceExecute)) {
                PushHistoryDao.clearUnreadMessages();
            }

            PushNotificationManager pushManager = PushNotificationManager.getInstance();
            pushManager.resetGroupCount();
        }
    }
}
