package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.IvrManager;
import unnamed.ResendPinCodeTask;
import unnamed.StartVerificationTask;
import unnamed.StringUtils;
import unnamed.VerificationMethod;
import unnamed.VerifyDeviceTask;

/**
 * Stage INPUTING_PIN: the verification code sent to the number is typed in (or read from the
 * SMS, or matched from the incoming verification call) and checked with the server; the next
 * stage follows from the answer (see {@link PinSuccessHandler}).
 */
public class InputPinActivity extends RegistrationBaseActivity {

    /** Dialog: the code did not come, choose another way (SMS again or a call). */
    static final int DIALOG_CALL_ME = 504;

    /** Dialog: leaving the screen starts the registration over. */
    static final int DIALOG_BACK = 505;

    /** Dialog: the code could not be sent. */
    static final int DIALOG_SEND_FAILED = 508;

    /** Dialog: the code is wrong. */
    static final int DIALOG_WRONG_PIN = 509;

    /** After this long without a code, the call-me button is offered. */
    private static final long CALL_ME_DELAY_MS = 60 * 1000L;

    /** A parked automatic attempt is retried after this delay. */
    private static final long RETRY_DELAY_MS = 1000L;

    private static final int MIN_PIN_LENGTH = 4;

    Context appContext;

    RegistrationFlow registration;

    EditText pinEditText;

    private Button confirmButton;

    private Button resendButton;

    private Button callMeButton;

    /** A code is being checked; further submissions wait. */
    final AtomicBoolean isSubmitting = new AtomicBoolean(false);

    /** An automatic attempt failed during the call and waits for the call to end. */
    final AtomicBoolean ivrPending = new AtomicBoolean(false);

    String pendingPin;

    /** The verification call is being watched. */
    boolean ivrStarted;

    IvrListener ivrListener;

    private SmsPinReceiver smsReceiver;

    private PhoneStateReceiver phoneStateReceiver;

    private final Runnable showCallMe = new Runnable() {
        @Override
        public void run() {
            if (callMeButton != null) {
                callMeButton.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        currentStage = RegistrationStage.INPUTING_PIN;
        registration = new RegistrationFlow(session);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pinEditText = new EditText(this);
        pinEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        pinEditText.setOnEditorActionListener(new PinEditorActionListener(this));
        pinEditText.addTextChangedListener(new PinTextWatcher(this));
        root.addView(pinEditText);
        confirmButton = new Button(this);
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(new PinConfirmClickListener(this));
        root.addView(confirmButton);
        resendButton = new Button(this);
        resendButton.setText(R.string.retry);
        resendButton.setOnClickListener(new PinResendClickListener(this));
        root.addView(resendButton);
        callMeButton = new Button(this);
        callMeButton.setText(R.string.access_calltab_call);
        callMeButton.setOnClickListener(new PinCallMeClickListener(this));
        callMeButton.setVisibility(View.GONE);
        root.addView(callMeButton);
        setContentView(root);

        updateSubmitState();
        startIvrWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (smsReceiver == null) {
            smsReceiver = new SmsPinReceiver(this);
            registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        }
        if (phoneStateReceiver == null) {
            phoneStateReceiver = new PhoneStateReceiver(this, nationalNumber());
            registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
        handler.postDelayed(showCallMe, CALL_ME_DELAY_MS);
        enablePinInput();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPinTimers();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        if (phoneStateReceiver != null) {
            unregisterReceiver(phoneStateReceiver);
            phoneStateReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (ivrListener != null) {
            IvrManager.getInstance().removeListener(ivrListener);
            ivrListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showErrorDialog(DIALOG_BACK);
    }

    /** Moves the registration on to a stage (the success handler's choice). */
    static void setStage(InputPinActivity activity, RegistrationStage stage) {
        activity.goToStage(stage);
    }

    /** The verification call is over: nothing waits for it any more. */
    static void resetIvrState(InputPinActivity activity) {
        activity.ivrPending.set(false);
        activity.pendingPin = null;
    }

    /** The number without country code and separators, as an incoming call shows it. */
    private String nationalNumber() {
        String number = session.getPhoneNumber();
        if (StringUtils.isEmpty(number)) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** Watches for the verification call when the code comes by voice. */
    private void startIvrWatch() {
        String number = nationalNumber();
        if (StringUtils.isEmpty(number) || session.getVerificationMethod() != VerificationMethod.PIN_VIA_TTS) {
            return;
        }
        ivrStarted = true;
        ThreadPools.getExecutor().execute(new PinRegistrationRunnable(this, "#" + number));
    }

    // ---- the code ----

    /**
     * Checks a code with the server, once at a time. {@code auto} marks an attempt the screen
     * made by itself (from the call); {@code source} tags where it came from for the log.
     */
    void submitPin(String pin, boolean auto, String source) {
        if (StringUtils.isEmpty(pin) || !isSubmitting.compareAndSet(false, true)) {
            return;
        }
        stopPinTimers();
        session.setInputPin(pin.startsWith("#") ? null : pin);
        new VerifyDeviceTask(createProgress(), session, pin, new PinSuccessHandler(this),
                new PinRequestCallback(this, auto, pin, source)).executeOnExecutor(ThreadPools.getExecutor());
    }

    /** Tries a parked automatic attempt again, shortly, when no other check is running. */
    void submitPinIfReady(String pin) {
        if (isSubmitting.get() || isFinishing()) {
            return;
        }
        handler.postDelayed(new PinRetryRunnable(this, pin, true, "IVR retry"), RETRY_DELAY_MS);
    }

    /** The confirm button is live with a code of full length and no check running. */
    void updateSubmitState() {
        if (confirmButton == null || pinEditText == null) {
            return;
        }
        CharSequence text = pinEditText.getText();
        confirmButton.setEnabled(!isSubmitting.get() && text != null && text.length() >= MIN_PIN_LENGTH);
    }

    void enablePinInput() {
        if (pinEditText == null) {
            return;
        }
        pinEditText.setEnabled(true);
        pinEditText.requestFocus();
        handler.post(new ShowKeyboardRunnable(this));
        updateSubmitState();
    }

    // ---- sending the code again ----

    /** The same way as before. */
    void resendPin() {
        VerificationMethod method = registration.getPinSentInfo().method;
        new ResendPinCodeTask(createProgress(), session,
                new PinSentCallback(this, method, null), new PinErrorCallback(this))
                .executeOnExecutor(ThreadPools.getExecutor());
    }

    /** By SMS, starting the verification over. */
    void sendSmsPin() {
        session.setVerificationMethod(VerificationMethod.PIN_VIA_SMS);
        new StartVerificationTask(createProgress(), session,
                new PinSentCallback(this, VerificationMethod.PIN_VIA_SMS, null), new PinSessionErrorCallback(this))
                .executeOnExecutor(ThreadPools.getExecutor());
    }

    /** By a voice call reading the code out. */
    void sendCallMePin() {
        session.setVerificationMethod(VerificationMethod.PIN_VIA_TTS);
        new StartVerificationTask(createProgress(), session,
                new PinSuccessCallback(this), new PinRetryErrorCallback(this))
                .executeOnExecutor(ThreadPools.getExecutor());
    }

    /** The code comes by voice: the call is watched so its number can verify by itself. */
    void startTtsPlayback() {
        if (!ivrStarted) {
            startIvrWatch();
        }
    }

    /** Stops the wait for the call-me offer. */
    void stopPinTimers() {
        handler.removeCallbacks(showCallMe);
    }

    // ---- progress and errors ----

    private ProgressDialog createProgress() {
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    void hideProgress() {
        releaseResources();
        updateSubmitState();
    }

    void hideLoading() {
        hideProgress();
    }

    void showError(Exception exception) {
        if (!isFinishing()) {
            ErrorDialogs.show(this, exception, null);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_CALL_ME:
                return DialogUtils.build(this, null, getString(R.string.retry), null, new PinMethodDialogListener(this),
                        Integer.valueOf(R.string.cancel), null, true);
            case DIALOG_BACK:
                return DialogUtils.build(this, null, getString(R.string.confirm), null, new PinBackDialogListener(this),
                        Integer.valueOf(R.string.cancel), null, true);
            case DIALOG_SEND_FAILED:
                return DialogUtils.createDialog(this, R.string.e_server, null);
            case DIALOG_WRONG_PIN:
                return DialogUtils.createDialog(this, R.string.string_7f070592, null);
            default:
                return super.onCreateDialog(id);
        }
    }
}
