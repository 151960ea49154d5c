/*
 * Password reset flow built on the base keypad screen. Without an auth token it starts at NOT_SET:
 * the first full entry is kept and LoadResetPasswordRunnable runs. With a token it starts at
 * CURRENT_PASSWORD_INPUT: an entry equal to passwordValidator is refused, and any other entry is
 * kept and submitted through SubmitNewPasswordRunnable. At NEW_PASSWORD_INPUT, a repeat that
 * matches goes to ConfirmPasswordRunnable, and a mismatch falls back to CURRENT_PASSWORD_INPUT.
 */
package com.linecorp.linepay.activity.password;

import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.DialogId;

import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.DialogUtils;
import unnamed.MessageKeyType;
import unnamed.AlertDialogBuilder;
import unnamed.RSAEncryptedPassword;

public class ResetPasswordActivity extends PayBasePasswordActivity
{
    RSAEncryptedPassword authInfo;
    /**
     * When set, a new entry equal to it is refused in onPasswordComplete; when null, that check is
     * skipped.
     */
    PinCode passwordValidator;

    AuthConfig lineCardInfo;
    /**
     * Read from the launching intent; whether it is present picks the starting step in onCreate.
     */
    String authToken;

    static void showResetConfirmDialog(ResetPasswordActivity activity)
    {
        // The positive button goes to ResetGuideClickListener and the negative button to
        // FinishActivityClickListener2.
        new AlertDialogBuilder(activity).setMessage(2131168163).setPositiveButton(2131166507, new ResetGuideClickListener(activity)).setNegativeButton(2131167934, new FinishActivityClickListener2(activity)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        authToken = getIntent().getStringExtra("extra_auth_token");
        // The cached settings may be null, in which case no guide is shown.
        lineCardInfo = CacheableSettingsManager.getInstance().getSettings();
        titleView.setText(R.string.pay_setpassword_reset_title_text);

        // With no token, the screen starts at NOT_SET with the container shown. With a token, it
        // starts at CURRENT_PASSWORD_INPUT with the container hidden, and setContainerHidden
        // switches the title.
        if (authToken == null)
        {
            showMessage(R.string.pay_setpassword_message_text1, false);
            setContainerHidden(false);
        }
        else
        {
            passwordState.state = PasswordInputState.CURRENT_PASSWORD_INPUT;
            showMessage(R.string.pay_setpassword_message_text3, false);
            setContainerHidden(true);

            String guide;
            if (lineCardInfo == null)
            {
                guide = null;
            }
            else
            {
                // The guide is the LINE_CARD_PASSWORD_GUIDE entry of the PASSWORD_SETTING
                // messages.
                Map map = (Map)lineCardInfo.messages.get(MessageKeyType.PASSWORD_SETTING);
                guide = (String)map.get("LINE_CARD_PASSWORD_GUIDE");
            }

            showGuide(guide);
        }
    }

    @Override
    public final void onDigit(int value)
    {
        // The base class handles the key first. The prompt and guide are then refreshed for
        // NOT_SET and CURRENT_PASSWORD_INPUT, while NEW_PASSWORD_INPUT keeps its current text.
        super.onDigit(value);
        if (passwordState.state == PasswordInputState.NOT_SET)
        {
            showMessage(R.string.pay_setpassword_message_text1, false);
            showGuide(null);
        } else if(passwordState.state == PasswordInputState.CURRENT_PASSWORD_INPUT) {
            showMessage(R.string.pay_setpassword_message_text3, false);
            showGuide(lineCardInfo != null ? (String)((Map)lineCardInfo.messages.get(MessageKeyType.PASSWORD_SETTING)).get("LINE_CARD_PASSWORD_GUIDE") : null);
        }
    }

    /** The entered password was verified: the new password is entered next. */
    final void onCurrentPasswordVerified()
    {
        // Also clears any error colour and shows the guide again.
        passwordState.state = PasswordInputState.CURRENT_PASSWORD_INPUT;
        setErrorState(false);
        showMessage(R.string.pay_setpassword_message_text3, false);
        showGuide(lineCardInfo != null ? (String)((Map)lineCardInfo.messages.get(MessageKeyType.PASSWORD_SETTING)).get("LINE_CARD_PASSWORD_GUIDE") : null);
    }

    @Override
    final void onPasswordComplete(int digits[])
    {
        switch(passwordState.state)
        {
        // Any state other than the three cases below ignores the entry.
        default:
            return;

        case NOT_SET:
            // The entry is kept in passwordState, and LoadResetPasswordRunnable runs on the
            // executor behind a waiting dialog.
            passwordState.setDigits(digits);
            showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
            ThreadPools.getExecutor().execute(new LoadResetPasswordRunnable(this));
            return;

        case CURRENT_PASSWORD_INPUT:
            // An entry equal to passwordValidator is refused: the dots are cleared, the error is
            // shown and the state is kept.
            if(passwordValidator != null && passwordValidator.matchesDigits(digits))
            {
                passwordInput.reset();
                setErrorState(true);
                showMessage(R.string.pay_setpassword_message_text11, false);
            } else
            {
                passwordState.setDigits(digits);
                showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
                ThreadPools.getExecutor().execute(new SubmitNewPasswordRunnable(this));
            }
            return;

        case NEW_PASSWORD_INPUT:
            // A matching repeat is confirmed through ConfirmPasswordRunnable. A mismatch falls
            // back to CURRENT_PASSWORD_INPUT, so the new password is entered again.
            if(passwordState.matchesDigits(digits))
            {
                showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
                ThreadPools.getExecutor().execute(new ConfirmPasswordRunnable(this));
            } else
            {
                passwordState.state = PasswordInputState.CURRENT_PASSWORD_INPUT;
                passwordInput.reset();
                setErrorState(true);
                showMessage(R.string.pay_setpassword_error_match, false);
            }
            return;
        }
    }

    @Override
    final void setContainerHidden(boolean hidden)
    {
        super.setContainerHidden(hidden);
        // Hidden shows pay_setpassword_title3, and visible shows the reset title.
        if(hidden)
            titleView.setText(R.string.pay_setpassword_title3);
        else
            titleView.setText(R.string.pay_setpassword_reset_title_text);
        passwordContainer.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onBackPressed()
    {
        // At NOT_SET, back asks for confirmation and FinishWithOkClickListener handles the answer;
        // every other state goes back normally.
        if(passwordState.state == PasswordInputState.NOT_SET)
            DialogUtils.showConfirm(this, getString(R.string.pay_setpassword_alert_lose_password), new FinishWithOkClickListener(this));
        else
            super.onBackPressed();
    }
}
