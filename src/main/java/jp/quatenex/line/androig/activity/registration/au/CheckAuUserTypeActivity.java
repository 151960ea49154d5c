/*
 * Screen that determines membership by running SmartPassManager's license check, stores the answer
 * with a next-check time, and moves on. The "from" intent extra sets source. Source decides
 * whether the user must press a check or skip button first, and where proceed and proceedOrFinish
 * lead: REGISTRATION advances the registration stage, splash sources open MainActivity, and
 * SETTING finishes. Results come back through listener callbacks, handler messages and numbered
 * dialogs. showOrDeferDialog holds dialogs back while the activity is paused.
 */
package jp.quatenex.line.androig.activity.registration.au;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.RegistrationBaseActivity;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.activity.registration.RegistrationStage;

import unnamed.DexLoadException;
import unnamed.LicenseCheckListener;
import unnamed.SmartPassManager;
import unnamed.SmartPassUserType;

public class CheckAuUserTypeActivity extends RegistrationBaseActivity implements Handler.Callback, View.OnClickListener
{
    /**
     * Read from the "from" extra in onCreate and consulted for navigation, back-key handling and
     * dialog cancelability.
     */
    ScreenState source;
    /**
     * True between onPause and onResume; while it is set, dialogs are recorded rather than shown.
     */
    private boolean paused;
    /**
     * Dialog id waiting for onResume, or -1 for none; only values above 0 are shown there.
     */
    private int pendingDialog;
    /**
     * Handler with this activity as its callback: message 1 reruns the check and message 2 shows a
     * toast.
     */
    Handler handler;
    /**
     * Set by the field initializer, so it exists before onCreate and can be handed to
     * startLicenseCheck.
     */
    private LicenseCheckListener checkListener = new CheckAuListener(this);
    
    /**
     * Intent for the registration flow; unlike the other factories it writes no session record.
     */
    public static final Intent createRegistrationIntent(final Context context) {
        final Intent setClass = new Intent(context, CheckAuUserTypeActivity.class);
        setClass.putExtra("from", ScreenState.REGISTRATION);
        return setClass;
    }
    
    /**
     * Saves a fresh RegistrationSession marked account-confirmed and registration-skipped to the
     * database before returning the intent.
     */
    public static final Intent createSplashIntent(final Context context) {
        final RegistrationSession registrationSession = new RegistrationSession();
        registrationSession.markAccountConfirmed();
        registrationSession.markRegistrationSkipped();
        registrationSession.saveToDb();
        final Intent setClass = new Intent(context, CheckAuUserTypeActivity.class);
        setClass.putExtra("from", ScreenState.SPLASH);
        return setClass;
    }
    
    /**
     * Performs the same session write as createSplashIntent; the recheck source makes the user
     * choose check or skip and shows different intro text.
     */
    public static final Intent createSplashRecheckIntent(final Context context) {
        final RegistrationSession registrationSession = new RegistrationSession();
        registrationSession.markAccountConfirmed();
        registrationSession.markRegistrationSkipped();
        registrationSession.saveToDb();
        final Intent setClass = new Intent(context, CheckAuUserTypeActivity.class);
        setClass.putExtra("from", ScreenState.SPLASH_TO_RECHECK);
        return setClass;
    }
    
    /**
     * Performs the same session write; the SETTING source checks at once with no choice shown, and
     * afterwards only finishes.
     */
    public static final Intent createSettingIntent(final Context context) {
        final RegistrationSession registrationSession = new RegistrationSession();
        registrationSession.markAccountConfirmed();
        registrationSession.markRegistrationSkipped();
        registrationSession.saveToDb();
        final Intent setClass = new Intent(context, CheckAuUserTypeActivity.class);
        setClass.putExtra("from", ScreenState.SETTING);
        return setClass;
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2130903886);
        this.handler = new Handler(this);
        this.paused = false;
        this.pendingDialog = -1;
        final Intent intent = this.getIntent();
        if (intent.hasExtra("from")) {
            this.source = (ScreenState)intent.getSerializableExtra("from");
        }
        else {
            this.finish();
        }
        // Only the registration source takes part in registration stages; other sources have no
        // current stage.
        this.currentStage = ((this.source == ScreenState.REGISTRATION) ? RegistrationStage.CHECKING_AU_SMARTPASS : null);
        this.setHeaderTitle(2131165640);
        // Checks at once when source is SETTING, or SPLASH with a stored type other than UNKNOWN.
        // REGISTRATION, SPLASH_TO_RECHECK, and SPLASH with an UNKNOWN type wait for a button. For
        // example, a splash launch for a stored member rechecks without asking.
        if (this.source != ScreenState.REGISTRATION && this.source != ScreenState.SPLASH_TO_RECHECK && (this.source != ScreenState.SPLASH || SmartPassManager.getSmartPassUserType() != SmartPassUserType.UNKNOWN)) {
            // no user choice needed: hide the choice and check right away
            this.findViewById(2131692787).setVisibility(8);
            ((TextView)this.findViewById(2131692785)).setVisibility(8);
            ((TextView)this.findViewById(2131692786)).setText(2131165644);
            this.checkAuUserType();
            return;
        }
        // One button starts the license check and the other skips it; both are routed through
        // onClick.
        final View viewById = this.findViewById(2131692788);
        final View viewById2 = this.findViewById(2131692789);
        viewById.setOnClickListener(this);
        viewById2.setOnClickListener(this);
        if (this.source == ScreenState.SPLASH_TO_RECHECK) {
            ((TextView)this.findViewById(2131692785)).setText(2131165657);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Shows a dialog deferred while paused, then clears the pause flag and the pending id.
        if (this.pendingDialog > 0) {
            this.showDialogById(this.pendingDialog);
        }
        this.paused = false;
        this.pendingDialog = -1;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case 2131692788: {
                this.checkAuUserType();
                break;
            }
            case 2131692789: {
                // Skipping stores UNKNOWN with the skipped flag set, but no new check time, before
                // proceeding.
                SmartPassManager.setSmartPassUserType(SmartPassUserType.UNKNOWN);
                SmartPassManager.setCheckSkipped(true);
                this.proceed();
                break;
            }
        }
    }
    
    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is Back. In registration it returns to the age-check stage. On the recheck
        // screen it returns false rather than passing the key to the default handling. Other
        // sources use the default.
        if (n == 4) {
            if (this.source == ScreenState.REGISTRATION) {
                this.goToStage(RegistrationStage.CHECKING_AGE);
                return true;
            }
            if (this.source == ScreenState.SPLASH_TO_RECHECK) {
                return false;
            }
        }
        return super.onKeyDown(n, keyEvent);
    }
    
    @Override
    protected Dialog onCreateDialog(final int n) {
        // Id 1 is for a check that failed to start with -1, 2 is the generic failure, and 3 to 12
        // follow AuthResultRunnable's mapping. Only 7 and 12 use the single-button form.
        switch (n) {
            default: {
                return super.onCreateDialog(n);
            }
            case 1: {
                return this.createDialog(2131165650, false);
            }
            case 2: {
                return this.createDialog(2131165655, false);
            }
            case 3: {
                return this.createDialog(2131165646, false);
            }
            case 4: {
                return this.createDialog(2131165654, false);
            }
            case 5: {
                return this.createDialog(2131165648, false);
            }
            case 6: {
                return this.createDialog(2131165645, false);
            }
            case 7: {
                return this.createDialog(2131165656, true);
            }
            case 8: {
                return this.createDialog(2131165651, false);
            }
            case 9: {
                return this.createDialog(2131165653, false);
            }
            case 10: {
                return this.createDialog(2131165652, false);
            }
            case 11: {
                return this.createDialog(2131165647, false);
            }
            case 12: {
                return this.createDialog(2131165649, true);
            }
        }
    }
    
    /**
     * Builds a dialog from a shared layout with message resource n. When b is true it has one
     * button, RegistrationDialogListener. Otherwise it has recheck and confirm buttons plus a
     * checkbox whose state ConfirmDialogListener saves as the skip flag.
     */
    private Dialog createDialog(final int n, final boolean b) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View inflate = this.getLayoutInflater().inflate(2130903887, null);
        final TextView textView = (TextView)inflate.findViewById(2131692784);
        final CheckBox checkBox = (CheckBox)inflate.findViewById(2131692790);
        textView.setText(n);
        builder.setTitle(2131166643);
        if (b) {
            builder.setPositiveButton(2131167691, new RegistrationDialogListener(this));
            checkBox.setVisibility(8);
        }
        else {
            builder.setPositiveButton(2131166509, new RecheckDialogListener(this));
            // The checkbox is hidden once a definite answer is stored, because
            // ConfirmDialogListener then ignores it.
            if (SmartPassManager.getSmartPassUserType() == SmartPassUserType.MEMBER || SmartPassManager.getSmartPassUserType() == SmartPassUserType.NON_MEMBER) {
                checkBox.setVisibility(8);
            }
            builder.setNegativeButton(2131165659, new ConfirmDialogListener(this, checkBox));
        }
        builder.setView(inflate);
        final Dialog create = builder.create();
        // Outside registration, Back and outside touches cannot dismiss the dialog, so one of its
        // buttons must be used.
        if (this.source != ScreenState.REGISTRATION) {
            create.setCancelable(false);
            create.setCanceledOnTouchOutside(false);
        }
        return create;
    }
    
    // while paused the dialog is kept and shown again in onResume
    final void showOrDeferDialog(final int pendingDialog) {
        // Only the latest id is kept: a second call while paused overwrites the first.
        if (this.paused) {
            this.pendingDialog = pendingDialog;
        }
        else {
            this.pendingDialog = -1;
            this.showDialogById(pendingDialog);
        }
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        // Returning false for other message ids lets the Handler fall back to its own
        // handleMessage.
        boolean b = true;
        switch (message.what) {
            default: {
                b = false;
                break;
            }
            case 1: {
                this.checkAuUserType();
                break;
            }
            case 2: {
                Toast.makeText(this, 2131165639, 0).show();
                break;
            }
        }
        return b;
    }
    
    /**
     * A start result of 0 leaves the progress shown for CheckAuListener to hide when it reports.
     * Any other value hides it at once and shows dialog 1 for -1 or dialog 2 otherwise.
     */
    private void checkAuUserType() {
        SmartPassManager smartPassManager = null;
        try {
            smartPassManager = new SmartPassManager();
        }
        catch (DexLoadException ex) {
            return;
        }
        this.activityHelper.showProgress();
        final int startLicenseCheck = smartPassManager.startLicenseCheck(this.checkListener);
        if (startLicenseCheck == 0) {
            return;
        }
        this.activityHelper.hideProgress();
        switch (startLicenseCheck) {
            case -1: {
                this.showOrDeferDialog(1);
                break;
            }
            default: {
                this.showOrDeferDialog(2);
                break;
            }
        }
    }
    
    /**
     * Moves registration on to device registration, or for splash sources opens MainActivity and
     * finishes; unlike proceedOrFinish it has no SETTING case.
     */
    final void proceed() {
        switch (this.source) {
            case REGISTRATION: {
                this.goToStage(RegistrationStage.REGISTERING_DEVICE);
                break;
            }
            case SPLASH:
            case SPLASH_TO_RECHECK: {
                final Intent setClass = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in
                // the task.
                setClass.addFlags(67108864);
                this.startActivity(setClass);
                this.finish();
                break;
            }
        }
    }
    
    /**
     * Called after a membership answer and from the confirm button outside registration; SETTING
     * simply finishes back to its caller.
     */
    final void proceedOrFinish() {
        switch (this.source) {
            case REGISTRATION: {
                this.goToStage(RegistrationStage.REGISTERING_DEVICE);
                break;
            }
            case SPLASH:
            case SPLASH_TO_RECHECK: {
                final Intent setClass = new Intent(this, MainActivity.class);
                setClass.addFlags(67108864);
                this.startActivity(setClass);
                this.finish();
                break;
            }
            case SETTING: {
                this.finish();
                break;
            }
        }
    }
    
    /**
     * Returns when the stored result should be checked again. On day 20 of a month, MEMBER gives
     * day 2 of the next month and NON_MEMBER gives day 5, both at the current time of day. UNKNOWN
     * gives the current time.
     */
    static long getExpiryMillis(final SmartPassUserType smartPassUserType) {
        switch (smartPassUserType) {
            case MEMBER: {
                // next month, day 2
                final Calendar instance = Calendar.getInstance();
                instance.add(2, 1);
                instance.set(5, 2);
                return instance.getTimeInMillis();
            }
            case NON_MEMBER: {
                // next month, day 5
                final Calendar instance2 = Calendar.getInstance();
                instance2.add(2, 1);
                instance2.set(5, 5);
                return instance2.getTimeInMillis();
            }
            default: {
                return System.currentTimeMillis();
            }
        }
    }
}
