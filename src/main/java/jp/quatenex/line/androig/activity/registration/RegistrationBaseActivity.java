package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AppVersionStore;

/**
 * Base of the registration screens. Each screen is one {@link RegistrationStage}; the screens
 * share the {@link RegistrationSession} kept in the database, and move from stage to stage with
 * {@link #goToStage} (the session remembers the stage, the stage's screen opens and this one
 * closes). Standard dialogs (network and server errors, generic failures) are built here by id.
 * Some members have several names because the screens use different ones.
 */
public abstract class RegistrationBaseActivity extends BaseActivity {
    /** This activity, for dialogs and listeners built in the registration screens. */
    protected final android.app.Activity activity = this;


    /** Dialog ids shared by the registration screens. */
    static final int DIALOG_NETWORK_ERROR = 910;

    static final int DIALOG_SERVER_ERROR = 911;

    /** The registration under way. */
    protected RegistrationSession session;

    protected RegistrationSession registrationSession;

    protected RegistrationSession registrationData;

    /** The stage this screen shows. */
    protected RegistrationStage currentStage;

    protected RegistrationStage stage;

    protected ProgressDialog progressDialog;

    protected final Handler handler = new Handler(Looper.getMainLooper());

    /** A request of this screen is running; further taps are ignored. */
    protected boolean busy;

    protected boolean isRequesting;

    /** The screen has set its result. */
    protected boolean resultSet;

    /** The next resume skips the stage check (the screen opened another one on purpose). */
    protected boolean skipNextCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegistrationSession loaded;
        try {
            loaded = RegistrationSession.loadFromDb();
        } catch (Exception e) {
            loaded = null;
        }
        if (loaded == null) {
            loaded = new RegistrationSession();
        }
        session = loaded;
        registrationSession = loaded;
        registrationData = loaded;
    }

    @Override
    protected void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    /** The stage of this screen. */
    protected final RegistrationStage getOwnStage() {
        return currentStage != null ? currentStage : stage;
    }

    // ---- moving between stages ----

    /** The screen class showing a stage; COMPLETE is the main screen. */
    static String screenFor(RegistrationStage target) {
        String pkg = "jp.quatenex.line.androig.activity.registration.";
        switch (target) {
            case FIRST:
                return pkg + "SelectRegsiteringWayActivity";
            case INPUTTING_PHONE_NUMBER:
            case PHONE_VERIFICATION_AGAIN:
                return pkg + "InputPhoneActivity";
            case INPUTTING_ACCOUNT:
                return pkg + "InputIdentifierActivity";
            case SHOWING_AGREEMENT:
            case SHOWING_AGREEMENT_AUTH_SNS:
                return pkg + "TermsOfServiceActivity";
            case INPUTING_PIN:
                return pkg + "InputPinActivity";
            case INPUTING_MIGRATION_PINCODE:
                return pkg + "InputMigrationCodeActivity";
            case INPUTING_MIGRATION_SECURITYCENTER:
                return pkg + "SkipPinActivity";
            case CONFIRMING_NEW_ACCOUNT:
                return pkg + "ConfirmNewLineActivity";
            case CONFIRMING_NOT_YET_REGISTERED:
                return pkg + "ConfirmNotYetRegisteredActivity";
            case SETTING_ADD_FRIENDS:
                return pkg + "SettingUsageContactsActivity";
            case CHECKING_AU_SMARTPASS:
                return pkg + "au.CheckAuUserTypeActivity";
            case CHECKING_AGE:
                return pkg + "CheckUserAgeActivity";
            case INPUTTING_PROFILE:
                return pkg + "InputProfileActivity";
            case REGISTERING_DEVICE:
                return pkg + "RegisteringDeviceActivity";
            case SYNCHRONIZING:
                return pkg + "SynchronizeActivity";
            default:
                return MainActivity.class.getName();
        }
    }

    /** Records the stage in the session, opens its screen and closes this one. */
    public void goToStage(RegistrationStage target) {
        if (target == null) {
            return;
        }
        if (target == RegistrationStage.COMPLETE) {
            finishRegistration();
            return;
        }
        session.setStage(target);
        session.saveToDb();
        startActivity(new Intent().setClassName(this, screenFor(target)));
        finish();
    }

    public void moveToStage(RegistrationStage target) {
        goToStage(target);
    }

    public void changeStage(RegistrationStage target) {
        goToStage(target);
    }

    /** The stage the session says comes next. */
    public void proceedRegistration() {
        goToStage(session.getNextStep());
    }

    /** Back to the previous screen of the flow. */
    public void moveToPreviousStep() {
        finish();
    }

    public void navigateBack() {
        moveToPreviousStep();
    }

    /**
     * The registration is done: the launcher's post-login setup (notices, push, fetching) runs for
     * it, and the main screen opens.
     */
    public void finishRegistration() {
        AppVersionStore.setRegistrationCompleted(true);
        jp.quatenex.line.androig.util.ThreadPools.getBackgroundExecutor().execute(new PostLoginRunnable(null, true));
        Intent intent = MainActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Leaves the registration: the app goes to the background, the screen stays for later. */
    public void exitRegistration() {
        moveTaskToBack(true);
    }

    /** Starts the registration over from its first screen. */
    public void restartRegistration() {
        startActivity(LauncherActivity.createRestartIntent(this));
        finish();
    }

    // ---- screen parts ----

    /** Sets the title in the screen's header, or the window title without one. */
    public void setHeaderTitle(int titleRes) {
        View view = findViewById(R.id.header);
        if (view instanceof Header) {
            ((Header) view).setTitle(titleRes);
        } else {
            setTitle(titleRes);
        }
    }

    public void setTitleRes(int titleRes) {
        setHeaderTitle(titleRes);
    }

    public void setTitleResId(int titleRes) {
        setHeaderTitle(titleRes);
    }

    /** Closes the progress dialog. */
    public void releaseResources() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                // window already gone
            }
        }
    }

    // ---- dialogs ----

    public void showDialogById(int id) {
        if (!isFinishing()) {
            showDialog(id);
        }
    }

    public void displayDialog(int id) {
        showDialogById(id);
    }

    public void showErrorDialog(int id) {
        showDialogById(id);
    }

    public void showRegistrationDialog(int id) {
        showDialogById(id);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = super.onCreateDialog(id);
        if (dialog != null) {
            return dialog;
        }
        switch (id) {
            case DIALOG_NETWORK_ERROR:
                return DialogUtils.createDialog(this, R.string.e_network, null);
            case DIALOG_SERVER_ERROR:
                return DialogUtils.createDialog(this, R.string.e_server, null);
            default:
                return DialogUtils.createDialog(this, R.string.e_unknown, null);
        }
    }

    // ---- device ----

    /** The device name sent with the registration. */
    protected String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The country of the SIM, else of the network, else of the locale (upper case). */
    protected String resolveDeviceCountry() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (TextUtils.isEmpty(country) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country != null ? country.toUpperCase(Locale.US) : "";
    }
}
