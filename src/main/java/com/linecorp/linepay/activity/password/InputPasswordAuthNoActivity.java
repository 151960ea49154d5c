/*
 * Lets the user enter an auth number and submit it with the auth token from the intent. onCreate
 * disables the done button until ButtonEnableWatcher reacts to text, reads the password status and
 * token, and calls sendAuthRequest. That shows progress and calls fetchToken, whose
 * PasswordCallback holds a resend flag. onDone sends the normalized input to fetchDetailTriple
 * under a blocking progress dialog, with AuthResultCallback handling the reply. A result for
 * request code 100 decides whether to finish or open the main pay screen.
 */
package com.linecorp.linepay.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.ActivityScreen;

import unnamed.AsyncServiceApi;
import unnamed.StringUtils;
import jp.quatenex.line.androig.R;

public class InputPasswordAuthNoActivity extends PayBaseFragmentActivity {

    private EditText passwordInput;
    Button doneButton;

    String authMethod;
    String authToken;
    /**
     * Enum valueOf throws if the extra is missing or does not name a constant, so the intent must
     * carry a valid PasswordScreenMode name.
     */
    PasswordScreenMode passwordStatus;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        this.doneButton = (Button) findViewById(R.id.pay_inputpass_authno_btn_done);
        doneButton.setEnabled(false);
        this.passwordInput = (EditText) findViewById(R.id.pay_inputpass_authno);
        this.passwordInput.addTextChangedListener(new ButtonEnableWatcher(this));
        this.passwordStatus = PasswordScreenMode.valueOf(getIntent().getStringExtra("intent_key_user_password_status"));
        this.authToken = getIntent().getStringExtra("intent_key_user_auth_token");

        // The first send passes false, and onResend passes true for later sends.
        sendAuthRequest(false);
    }

    @Override
    public final View createView() {
        return inflateLayout(2130903702);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        setHeaderTitle(2131168254);
    }

    public void onDone(final View v) {
        showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        // The text is normalized before it is sent, and the auth token from the intent goes with
        // it.
        String passwordValue = StringUtils.normalize(this.passwordInput.getText().toString());
        AsyncServiceApi.fetchDetailTriple(this.authMethod, passwordValue, this.authToken, new AuthResultCallback(this, this.resultHandler));
    }

    public void onResend(final View view) {
        sendAuthRequest(true);
    }

    private void sendAuthRequest(boolean resend) {
        showProgress();
        AsyncServiceApi.fetchToken(this.authToken, new PasswordCallback(this, this.resultHandler, resend));
    }

    /** The auth number was sent: its input shows in place of the progress. */
    final void onPasswordLoaded() {
        dismissProgress();
        showContentView();
    }

    @Override
    public void performOnErrorButtonClick(View view) {
        // The error button repeats a first send, not a resend.
        sendAuthRequest(false);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v4.app.FragmentActivity#onActivityResult(int, int,
     * android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        // For request code 100, anything other than RESULT_OK finishes. For OK, a NORMAL status
        // finishes, while any other status opens the main pay screen without finishing this
        // activity.
        case 100:
            if (resultCode != RESULT_OK) {
                finish();
            } else {

                switch (passwordStatus) {
                case NORMAL:
                    finish();
                    break;

                default:
                    startActivity(IntentFactory.createPaySchemeServiceIntent(this, ActivityScreen.MAIN));
                    break;
                }
            }
            break;

        default:
            break;
        }
    }

}
