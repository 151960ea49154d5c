package com.linecorp.linepay.activity.setting;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/*package private*/
final class PasswordResultCallback extends AsyncTaskCallback {
    final PaySettingPassword password;

    PasswordResultCallback(PaySettingPassword password, Handler handler) {
        super(handler);
        this.password = password;
    }

    @Override
    public final void onComplete(boolean success, Object passSet, Throwable error) {
        this.password.hideProgress();
        if (success) {
            // The stored state flips only after the server succeeds, and the button then mirrors
            // it; on failure the stored state is kept and the button is set back to it.
            this.password.userInfo.setPasscodeLockEnabled(!this.password.userInfo.passcodeLockEnabled);
            this.password.passcodeButton.setChecked(this.password.userInfo.passcodeLockEnabled);
        }
        else {
            this.password.passcodeButton.setChecked(this.password.userInfo.passcodeLockEnabled);
            this.password.showError(error);
        }
    }
}
