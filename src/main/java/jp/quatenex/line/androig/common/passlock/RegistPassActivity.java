/*
 * Builds its layout in code: a prompt above a numeric password field capped at four digits. As
 * soon as the fourth digit is typed, onCodeEntered moves a small step machine through verify,
 * enter and confirm. Register mode starts at enter; change and unlock modes start at verify. In
 * unlock mode a correct code notifies PassLockManager and finishes. If the screen stops while
 * still locked, it tells the manager the lock screen closed, so the lock rearms and the next
 * resumed screen opens it again. Register and change end by returning the encrypted code once two
 * entries match.
 */
package jp.quatenex.line.androig.common.passlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PassCodeManager;

/**
 * The four-digit passcode screen. Its "MODE" extra says what it is for:
 * {@link #MODE_REGISTER} asks for a new passcode twice, {@link #MODE_CHANGE} first checks the
 * current one and then does the same; both return RESULT_OK with the encrypted passcode in the
 * "CODE" extra. {@link #MODE_UNLOCK} covers the app until the current passcode is entered;
 * back then leaves the app instead of passing the lock.
 */
public class RegistPassActivity extends Activity {

    public static final String EXTRA_MODE = "MODE";

    public static final String EXTRA_CODE = "CODE";

    public static final int MODE_REGISTER = 10;

    public static final int MODE_CHANGE = 13;

    public static final int MODE_UNLOCK = 20;

    static final int CODE_LENGTH = 4;

    private static final int STEP_VERIFY = 0;

    private static final int STEP_ENTER = 1;

    private static final int STEP_CONFIRM = 2;

    private int mode;

    private int step;

    private String firstEntry;

    private TextView messageView;

    private EditText codeView;

    /**
     * PassLockManager uses this to cover the app. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a second lock screen.
     */
    public static Intent createUnlockIntent(Context context) {
        Intent intent = new Intent(context, RegistPassActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_UNLOCK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to register mode, so a start with no extras asks for a new
        // passcode.
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_REGISTER);
        // For example, MODE_CHANGE (13) starts at STEP_VERIFY, while MODE_REGISTER (10) skips
        // straight to STEP_ENTER.
        step = (mode == MODE_REGISTER) ? STEP_ENTER : STEP_VERIFY;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        messageView = new TextView(this);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        codeView = new EditText(this);
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter and the check in afterTextChanged together end entry on the fourth
        // digit; there is no confirm button.
        codeView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(CODE_LENGTH) });
        codeView.setGravity(Gravity.CENTER);
        codeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // onCodeEntered clears the field, which calls this again with length 0, so the
                // handler does not run twice for one code.
                if (s.length() == CODE_LENGTH) {
                    onCodeEntered(s.toString());
                }
            }
        });
        root.addView(codeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        showStep(null);
    }

    private void showStep(String error) {
        String prompt;
        switch (step) {
            case STEP_VERIFY:
                prompt = "Enter your passcode";
                break;
            case STEP_ENTER:
                prompt = "Enter a new passcode";
                break;
            default:
                prompt = "Enter the new passcode again";
                break;
        }
        // For example, a mismatch shows "The passcodes did not match." on one line and "Enter a
        // new passcode" below it.
        messageView.setText(error != null ? error + "\n" + prompt : prompt);
    }

    final void onCodeEntered(String code) {
        // The field is cleared first so every step, including a retry after a wrong code, starts
        // from an empty field.
        codeView.setText("");
        switch (step) {
            case STEP_VERIFY:
                // A wrong code leaves step at STEP_VERIFY, so the user can simply type again.
                if (!PassCodeManager.verifyPassCode(code)) {
                    showStep("Wrong passcode.");
                    return;
                }
                if (mode == MODE_UNLOCK) {
                    // This runs before finish so that lockShown is already cleared. onStop then
                    // sees isFinishing and does not rearm the lock.
                    PassLockManager.getInstance().onUnlocked();
                    finish();
                    return;
                }
                // In change mode, after the current code checks out, the same enter-and-confirm
                // path as registration follows.
                step = STEP_ENTER;
                showStep(null);
                return;
            case STEP_ENTER:
                // The first entry is held only for the comparison in the confirm step.
                firstEntry = code;
                step = STEP_CONFIRM;
                showStep(null);
                return;
            default:
                // On a mismatch both entries must be typed again, starting over at STEP_ENTER.
                if (!code.equals(firstEntry)) {
                    firstEntry = null;
                    step = STEP_ENTER;
                    showStep("The passcodes did not match.");
                    return;
                }
                Intent result = new Intent();
                // The result carries the form returned by PassCodeManager.encryptPassCode, not the
                // typed digits. This screen does not store it itself.
                result.putExtra(EXTRA_CODE, PassCodeManager.encryptPassCode(code));
                setResult(RESULT_OK, result);
                finish();
                return;
        }
    }

    @Override
    public void onBackPressed() {
        if (mode == MODE_UNLOCK) {
            // The lock cannot be passed by going back: the whole app goes to the background.
            moveTaskToBack(true);
            return;
        }
        // Outside unlock mode, back cancels and the caller gets no code.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After a correct unlock, isFinishing is already true, so only leaving the app while still
        // locked reaches this branch.
        if (mode == MODE_UNLOCK && !isFinishing()) {
            // Still locked: the next screen shown opens this again.
            PassLockManager.getInstance().onLockScreenClosed();
            // The old lock screen is closed rather than left behind. On the next resume the
            // manager starts a fresh one through showLockIfDue.
            finish();
        }
    }
}
