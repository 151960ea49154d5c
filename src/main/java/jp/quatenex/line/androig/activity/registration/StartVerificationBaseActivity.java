/*
 * Shared steps of starting verification for the registration screens that extend it.
 * requestVerificationCode raises busy and runs StartVerificationTask with a progress dialog.
 * handleVerificationMethod routes on the method stored in the session's profile: to PIN input, to
 * SkipPinActivity, or to error dialog 508. showVerificationConfirm asks the user to confirm before
 * going on.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AlertDialogBuilder;
import unnamed.StartVerificationTask;

public abstract class StartVerificationBaseActivity extends RegistrationBaseActivity
{
    protected final void requestVerificationCode()
    {
        busy = true;
        progressDialog = new ProgressDialog(this);
        new StartVerificationTask(progressDialog, session, new StartVerificationSuccessCallback(this), new StartVerificationErrorHandler(this)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    protected final void handleVerificationMethod()
    {
        // A missing stage, profile or method is handled like an unknown method: the error dialog
        // is shown and busy is cleared.
        if (session.getStage() == null || session.getProfile() == null || session.getProfile().method == null)
        {
            Log.e("StartVerificationBaseActivity", (new StringBuilder("unexpected verificationSession.method=")).append(session.getProfile()).toString());
            showErrorDialog(508);
            busy = false;
            return;
        }
        switch (session.getProfile().method)
        {
            // SMS, spoken (TTS) and CALLERID_INDIGO methods all lead to the same PIN input stage;
            // busy stays set as the screen moves on.
            case PIN_VIA_SMS:
            case PIN_VIA_TTS:
            case CALLERID_INDIGO:
                moveToStage(RegistrationStage.INPUTING_PIN);
                break;

            // SKIP hands over to SkipPinActivity and closes this screen.
            case SKIP:
                Intent intent = new Intent(this, SkipPinActivity.class);
                startActivity(intent);
                finish();
                break;

            default:
                Log.e("StartVerificationBaseActivity", (new StringBuilder("unexpected verificationSession.method=")).append(session.getProfile()).toString());
                showErrorDialog(508);
                busy = false;
                break;
        }
    }

    /**
     * Titled with the account name; yes goes through DismissAndNavigateListener, and no only
     * dismisses.
     */
    public final void showVerificationConfirm()
    {
        (new AlertDialogBuilder(activity))
            .setTitle(session.getAccountName())
            .setMessage(R.string.P005)
            .setPositiveButton(R.string.yes, new DismissAndNavigateListener(this))
            .setNegativeButton(R.string.no, new DismissDialogListener(this))
            .show();
    }

}
