package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.E2eeKeyManager;
import unnamed.E2eeParseException;
import unnamed.E2eeStateException;

/**
 * Logs a desktop client in from this phone: the desktop shows a QR code (read elsewhere, giving
 * its verifier) and a PIN, which the user types here; the pair is checked with the server
 * ({@link DesktopLoginTask}) and the desktop is logged in.
 */
public class DesktopLoginActivity extends BaseActivity {

    static final String EXTRA_VERIFIER = "verifier";

    static final String EXTRA_SECRET = "secret";

    static final String EXTRA_E2EE_VERSION = "e2eeVersion";

    static final String EXTRA_FROM_SETTING = "fromSetting";

    static final String EXTRA_EMAIL = "email";

    static final String EXTRA_PASSWORD = "password";

    private static final int MIN_PIN_LENGTH = 4;

    EditText pinEditText;

    /** Opened from the settings (an account login) rather than from a desktop's QR code. */
    boolean fromSetting;

    String email;

    String password;

    private String verifier;

    private Button loginButton;

    private ProgressDialog progressDialog;

    public static Intent createIntent(Context context, String verifier) {
        return new Intent(context, DesktopLoginActivity.class).putExtra(EXTRA_VERIFIER, verifier);
    }

    /** Opens the screen for a desktop's QR code (verifier, end-to-end secret and its version). */
    public static void start(Context context, String verifier, String secret, int e2eeVersion) {
        Intent intent = createIntent(context, verifier)
                .putExtra(EXTRA_SECRET, secret)
                .putExtra(EXTRA_E2EE_VERSION, e2eeVersion)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same, for a secret read as raw bytes from the QR code; it travels Base64-encoded. A missing
     * secret or version is a parse error; without a current end-to-end key of its own this
     * device cannot take part, a state error.
     */
    public static void launch(Context context, String verifier, byte[] secret, int e2eeVersion)
            throws E2eeParseException, E2eeStateException {
        if (secret == null || secret.length == 0 || e2eeVersion <= 0) {
            throw new E2eeParseException();
        }
        if (E2eeKeyManager.getInstance().getCurrentKey() == null) {
            throw new E2eeStateException();
        }
        start(context, verifier, secret != null ? android.util.Base64.encodeToString(secret, android.util.Base64.NO_WRAP) : null, e2eeVersion);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        verifier = intent.getStringExtra(EXTRA_VERIFIER);
        fromSetting = intent.getBooleanExtra(EXTRA_FROM_SETTING, false);
        email = intent.getStringExtra(EXTRA_EMAIL);
        password = intent.getStringExtra(EXTRA_PASSWORD);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pinEditText = new EditText(this);
        pinEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        pinEditText.addTextChangedListener(new DesktopLoginTextWatcher(this));
        root.addView(pinEditText);
        loginButton = new Button(this);
        loginButton.setText(R.string.confirm);
        loginButton.setOnClickListener(new DesktopLoginClickListener(this));
        root.addView(loginButton);
        setContentView(root);
        onPinTextChanged();
    }

    /** The login button is live with a PIN of full length. */
    void onPinTextChanged() {
        if (loginButton != null && pinEditText != null) {
            loginButton.setEnabled(pinEditText.getText() != null && pinEditText.getText().length() >= MIN_PIN_LENGTH);
        }
    }

    /** Checks the desktop's verifier with the typed PIN. */
    void startLogin(String pin) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        new DesktopLoginTask(this, progressDialog).executeOnExecutor(ThreadPools.getExecutor(), new String[] { verifier, pin });
    }

    /**
     * The login started from the settings with the account's e-mail: the account is the one
     * signed in here, so the desktop's verifier and the PIN are what the server checks.
     */
    void login(String accountEmail, String accountPassword, String pin, boolean quiet) {
        email = accountEmail;
        password = accountPassword;
        startLogin(pin);
    }

    /** The PIN was wrong: it is typed again. */
    void retry() {
        if (pinEditText != null) {
            pinEditText.setText("");
            pinEditText.requestFocus();
        }
    }

    void showError() {
        if (!isFinishing()) {
            DialogUtils.showAlert(this, R.string.e_server, new DesktopDismissListener(this));
        }
    }
}
