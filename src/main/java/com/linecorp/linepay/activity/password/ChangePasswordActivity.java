/*
 * Changes the PIN in three entries, driven by passwordState.state. In NOT_SET the entered PIN is
 * stored and ChangePasswordLoadTask runs. In CURRENT_PASSWORD_INPUT a PIN that inputValidator
 * matches is rejected on the spot; any other PIN is stored and ChangePasswordVerifyTask runs. In
 * NEW_PASSWORD_INPUT the PIN must equal the stored one before ChangePasswordUpdateTask runs. Each
 * task runs on the ThreadPools executor behind a blocking wait dialog, and this class itself only
 * changes the state on a mismatch.
 */
package com.linecorp.linepay.activity.password;

import android.os.Bundle;

import com.linecorp.linepay.DialogId;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AuthConfig;
import unnamed.MessageKeyType;
import unnamed.RSAEncryptedPassword;

public class ChangePasswordActivity extends PayBasePasswordActivity {
    /**
     * When set, a PIN it matches is refused at the CURRENT_PASSWORD_INPUT stage without any
     * request; when null, the check is skipped.
     */
    PinCode inputValidator;
    RSAEncryptedPassword setting;
    /**
     * Read by onDigit at the CURRENT_PASSWORD_INPUT stage, so it must be set before digits are
     * entered in that stage.
     */
    AuthConfig guideInfo;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        titleView.setText(2131168011);
        showMessage(2131168232, false);
    }

    @Override
    final void resetInput() {
        super.resetInput();
        showMessage(2131168232, false);
        showGuide(null);
    }

    @Override
    public final void onDigit(int digit) {
        super.onDigit(digit);

        if (passwordState.state == PasswordInputState.NOT_SET) {
            showMessage(2131168232, false);
            showGuide(null);
        } else if (passwordState.state == PasswordInputState.CURRENT_PASSWORD_INPUT) {
            showMessage(2131168024, false);
            showGuide(guideInfo.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
        }
    }

    @Override
    final void onPasswordComplete(int[] digits) {
        switch (passwordState.state) {
        case NOT_SET:
            passwordState.setDigits(digits);
            showDialog(DialogId.DIALOG_BLOCK_WATING);
            ThreadPools.getExecutor().execute(new ChangePasswordLoadTask(this));
            break;

        case CURRENT_PASSWORD_INPUT:

            // A match here rejects the entry: the input is cleared and an error message is shown,
            // and the state is left unchanged so the user retries the same stage.
            if (inputValidator != null && inputValidator.matchesDigits(digits)) {
                passwordInput.reset();
                setErrorState(true);
                showMessage(2131168027, false);
            } else {
                passwordState.setDigits(digits);
                showDialog(DialogId.DIALOG_BLOCK_WATING);
                ThreadPools.getExecutor().execute(new ChangePasswordVerifyTask(this));
            }
            break;

        case NEW_PASSWORD_INPUT:

            // The PIN is compared with the digits stored at the previous stage. A mismatch goes
            // back to CURRENT_PASSWORD_INPUT rather than to the first stage, so only the new PIN
            // is entered again.
            if (passwordState.matchesDigits(digits)) {
                showDialog(DialogId.DIALOG_BLOCK_WATING);
                ThreadPools.getExecutor().execute(new ChangePasswordUpdateTask(this));
            } else {
                passwordState.state = PasswordInputState.CURRENT_PASSWORD_INPUT;
                passwordInput.reset();
                setErrorState(true);
                showMessage(2131168026, false);
            }
            break;

        default:
            break;
        }
    }

    @Override
    final void setContainerHidden(boolean hidden) {
        super.setContainerHidden(hidden);

        if (hidden) {
            // While the container is hidden a different title is shown; showing it again restores
            // the default title.
            titleView.setText(2131168245);
        } else {
            titleView.setText(2131168011);
        }
    }
}
