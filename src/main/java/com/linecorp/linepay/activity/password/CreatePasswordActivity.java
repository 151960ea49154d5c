/*
 * Sets a new PIN in two entries. loadSettings uses the cached AuthConfig, or loads it on the
 * executor with CreatePasswordLoadTask, which reports through showContent or onLoadError.
 * submitIfFull sets up the title, message, hidden container and guide text. In NOT_SET the first
 * PIN is stored and CreatePasswordSaveTask runs. In any other state the second PIN must match the
 * stored one before CreatePasswordVerifyTask runs; a mismatch returns to NOT_SET.
 */
package com.linecorp.linepay.activity.password;

import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.DialogId;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.MessageKeyType;

public class CreatePasswordActivity extends PayBasePasswordActivity {
    /**
     * Dereferenced by submitIfFull and onDigit, so it must be non-null before either runs;
     * loadSettings calls submitIfFull directly only when the cache returned settings.
     */
    AuthConfig guideSettings;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        loadSettings();
    }

    private void loadSettings() {
        this.guideSettings = CacheableSettingsManager.getInstance().getSettings();

        // With no cached settings a load runs in the background and the input waits behind the
        // progress.
        if (this.guideSettings == null) {
            showProgress();
            ThreadPools.getExecutor().execute(new CreatePasswordLoadTask(this));
        } else {
            submitIfFull();
        }
    }

    /** The settings arrived: the password input replaces the progress. */
    final void showContent() {
        hideProgress();
        showContentView();
    }

    /** The settings could not be loaded: the error view's button retries (performOnErrorButtonClick). */
    final void onLoadError(Throwable error) {
        hideProgress();
        showErrorView(error);
    }

    @Override
    protected void performOnErrorButtonClick(final View v) {
        loadSettings();
    }

    final void submitIfFull() {
        titleView.setText(2131168253);
        showMessage(2131168024, false);
        setContainerHidden(true);
        showGuide(guideSettings.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
    }

    @Override
    public final void onDigit(int digit) {
        super.onDigit(digit);

        // In NOT_SET the guide is shown for the first entry; in any later state it is cleared and
        // a different prompt asks for the repeat.
        if (passwordState.state == PasswordInputState.NOT_SET) {
            showMessage(2131168024, false);
            showGuide(guideSettings.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
        } else {
            showMessage(2131168025, false);
            showGuide(null);
        }
    }

    @Override
    final void onPasswordComplete(int[] digits) {

        switch (passwordState.state) {
        case NOT_SET:
            passwordState.setDigits(digits);
            showDialog(DialogId.DIALOG_BLOCK_WATING);
            ThreadPools.getExecutor().execute(new CreatePasswordSaveTask(this));
            break;

        default:

            // Compares with the first entry's stored digits; for example 1234 then 1234 continues,
            // while 1234 then 1243 resets.
            if (this.passwordState.matchesDigits(digits)) {
                passwordState.setDigits(digits);
                showDialog(DialogId.DIALOG_BLOCK_WATING);
                ThreadPools.getExecutor().execute(new CreatePasswordVerifyTask(this));
            } else {
                // Back to NOT_SET, so the next complete PIN is again treated as the first entry.
                passwordState.state = PasswordInputState.NOT_SET;
                showMessage(2131168026, false);
                setErrorState(true);
                passwordInput.reset();
            }
            break;
        }
    }
}
