/*
 * Takes a PIN while the pay feature is locked; the lock mode named in the intent chooses what the
 * complete PIN does. APP_ACTIVATION runs LockPasswordTask and RESUME_SUSPENDED_USER runs
 * PasswordResetTask, both on the executor behind a blocking progress dialog. Other modes store the
 * digits and do nothing more. In APP_ACTIVATION, back opens the NORMAL pay screen instead of the
 * default back action.
 */
package com.linecorp.linepay.activity.password;

import android.os.Bundle;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayScreenType;
import com.linecorp.linepay.PaySchemeNavigator;

import jp.quatenex.line.androig.util.ThreadPools;

public class LockPasswordActivity extends PayBasePasswordActivity {

    ActivationMode lockMode;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        titleView.setText(2131168011);
        showMessage(2131168232, false);

        String stringExtra = getIntent().getStringExtra("intent_key_lock_mode");
        // Enum valueOf throws if the extra is missing or unknown, so onCreate fails without a
        // valid mode.
        this.lockMode = ActivationMode.valueOf(stringExtra);
    }

    @Override
    final void resetInput() {
        super.resetInput();
        showMessage(2131168232, false);
    }

    @Override
    public final void onDigit(int digit) {
        super.onDigit(digit);
        showMessage(2131168232, false);
    }

    @Override
    final void onPasswordComplete(int[] digits) {
        // Stored before the switch, so the digits are kept even in the default case where no task
        // runs.
        passwordState.setDigits(digits);

        switch (this.lockMode) {
        case APP_ACTIVATION:
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            ThreadPools.getExecutor().execute(new LockPasswordTask(this));
            break;

        case RESUME_SUSPENDED_USER:
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            ThreadPools.getExecutor().execute(new PasswordResetTask(this));
            break;
        // No dialog is shown here, so the input stays usable.
        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {

        // In APP_ACTIVATION, back does not call super, so this activity is not finished by the
        // back press itself.
        if (this.lockMode == ActivationMode.APP_ACTIVATION) {
            PaySchemeNavigator.INSTANCE.openScreen(this, PayScreenType.NORMAL);
        } else {
            super.onBackPressed();
        }
    }
}
