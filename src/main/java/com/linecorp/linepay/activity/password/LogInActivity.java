/*
 * Logs in with an ID and password for a pay auth and returns the auth info to the caller. onCreate
 * restores requestToken, reads the transaction and second-auth flag, sets up the fields, then
 * either proceeds directly or sends an IDPW auth request using the flow key, handled by
 * LogInCallback. onConfirm copies both fields and runs LogInTask on the executor. Results reach
 * onAuthResult, which accepts only the pending requestToken and then finishes with the credentials
 * bundle or shows the error.
 */
package com.linecorp.linepay.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AsyncServiceApi;
import unnamed.AuthType;
import unnamed.DialogUtils;
import unnamed.OtpInfo;
import unnamed.PayException;
import unnamed.StringUtils;
import unnamed.TransactionInfo;
import jp.quatenex.line.androig.R;

public class LogInActivity extends PayBaseFragmentActivity {
    EditText idField;
    EditText passwordField;
    Button loginButton;
    boolean is2ndAuth;
    /**
     * Id of the pending login request; kept across recreation under EXTRA_REQUEST_TOKEN and
     * cleared once its result is handled.
     */
    String requestToken;
    private TransactionInfo transactionInfo;
    /**
     * True when the intent carried no TransactionInfo; together with is2ndAuth it skips the auth
     * request in onCreate.
     */
    boolean hasNoTransaction;

    public LogInActivity() {
        this.requestToken = null;
        this.hasNoTransaction = false;
    }

    // Enables the login button only when both ID and password are entered
    static void updateLoginButtonState(LogInActivity activity) {
        // TextUtils.isEmpty is true for empty text, so a single typed character in each field is
        // enough to enable the button.
        activity.loginButton.setEnabled(!TextUtils.isEmpty(activity.idField.getText()) && !TextUtils.isEmpty(activity.passwordField.getText()));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (bundle != null) {
            String requestToken = bundle.getString("EXTRA_REQUEST_TOKEN");

            if (requestToken != null) {
                this.requestToken = requestToken;
            }
        }

        this.transactionInfo = (TransactionInfo) getIntent().getSerializableExtra("intent_key_transaction_info");

        if (transactionInfo == null) {
            hasNoTransaction = true;
        }

        is2ndAuth = getIntent().getBooleanExtra("intent_key_2nd_auth", false);
        this.customTitle = true;
        setupViews();

        // Second auth or no transaction: no flow request is sent and the fields are shown at once.
        if (is2ndAuth || hasNoTransaction) {
            proceedWithoutFlow();
        } else {
            // Without a flow key no auth can be requested, so a flow error is shown instead.
            if (flowKey == null) {
                showFlowError(new Throwable("Unknown - flowControlKey is NULL"));
            } else {
                showProgress();
                AsyncServiceApi.requestAuth(AuthType.IDPW, flowKey.getFlowId(), flowKey.getFlowKey(), new LogInCallback(this, resultHandler));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (StringUtils.isNotEmpty(requestToken)) {
            outState.putString("EXTRA_REQUEST_TOKEN", requestToken);
        }
    }

    @Override
    protected final String getAuthType() {
        return "AUTH_IDPW";
    }

    @Override
    public final boolean handleTitleField(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, boolean paramBoolean) {
        boolean bool = true;
        if ("TITLE".equals(paramString1)) {
            TextView titleTextView = (TextView) findViewById(R.id.pay_title);

            if (paramBoolean) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(paramString2);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
        } else {
            bool = super.handleTitleField(paramString1, paramString2, paramString3, paramString4, paramString5, paramBoolean);
        }
        return bool;
    }

    @Override
    protected final void onAuthResult(boolean signOut, String requestId, boolean success, OtpInfo otpInfo, String sessionKey, PayException exception) {
        if (!isFinishing()) {
            // A sign-out is handled before the request id check, so the alert shows whatever the
            // token, and the pending token is kept.
            if (signOut) {
                dismissProgress();
                DialogUtils.showAlert(this, 2131168151, null);
            } else if (StringUtils.isNotEmpty(requestId) && requestId.equals(requestToken)) {
                cancelPendingRequest();
                dismissProgress();
                this.requestToken = null;

                if (success) {
                    finishWithAuthInfo();
                } else {
                    handleError(exception);
                }
            }
        }
    }

    @Override
    public final View createView() {
        return inflateLayout(2130903708);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        // The shared header is hidden; the title comes from the layout's own title view, set
        // through handleTitleField.
        getHeaderView().setVisibility(View.GONE);
        this.idField = (EditText) this.findViewById(R.id.pay_idpw_id);
        this.passwordField = (EditText) this.findViewById(R.id.pay_idpw_password);

        final LogInTextWatcher watcher = new LogInTextWatcher(this);
        this.idField.addTextChangedListener(watcher);
        this.passwordField.addTextChangedListener(watcher);

        this.loginButton = (Button) this.findViewById(R.id.pay_idpw_done);
        // Starts disabled; the text watcher on both fields enables it once both are non-empty.
        this.loginButton.setEnabled(false);
    }

    public void onConfirm(View view) {
        // Both values are copied before the password field is emptied, so the task still gets
        // them.
        final String id = idField.getText().toString();
        final String password = passwordField.getText().toString();
        String flowControlKey = flowKey.getFlowKey();

        // An empty ID takes focus first, then an empty password, and nothing is sent in either
        // case.
        if (StringUtils.isEmpty(id)) {
            idField.requestFocus();
        } else if (StringUtils.isEmpty(password)) {
            passwordField.requestFocus();
        } else {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            // Only the password field is cleared before the task starts; the ID stays in its
            // field.
            passwordField.setText("");
            ThreadPools.getExecutor().execute(new LogInTask(this, id, password, flowControlKey));
        }
    }

    /** The login auth request was accepted: ID and password can be entered. */
    final void onLoginSuccess() {
        proceedWithoutFlow();
    }

    /** A failed login keeps the ID but not the password; may be called off the UI thread. */
    final void clearPasswordField() {
        // Views may only be changed on the UI thread, so the clearing is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                passwordField.setText("");
            }
        });
    }

    /** Empties both fields once their values were taken for the request. */
    final void clearInputs() {
        idField.setText("");
        passwordField.setText("");
    }

    final void finishWithAuthInfo() {
        // The result is always RESULT_OK; the credentials bundle is attached only when credentials
        // exist.
        Intent intent = new Intent();

        if (credentials != null) {
            intent.putExtra("extra_pay_auth_info", credentials.toBundle());
        }

        setResult(RESULT_OK, intent);
        finish();
    }

}
