/*
 * onCreate picks one of three paths: an error extra (a Throwable, or an ErrorCode wrapped in a
 * ServiceException) goes straight to handleError; a stored DONE confirmation status goes to
 * finishConfirmation; otherwise a progress dialog is shown while a ConfirmEmailAccountHandler
 * listens on ContactEventBus and EmailVerifier schedules a timeout. stopWaiting undoes that
 * listener and timeout and is called from finishConfirmation, handleError and onDestroy, so it is
 * written to be repeatable. The registration screen opened from the error dialog reports back
 * through onActivityResult, and this screen ends with the result code it gets.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.io.Serializable;
import java.util.Collections;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;

import unnamed.ContactEventBus;
import unnamed.CredentialInfo;
import unnamed.EmailConfirmationStatus;
import unnamed.EmailRegistrationChangedEvent;
import unnamed.EmailVerifier;
import unnamed.ErrorCode;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.HandlerOperationListener;
import unnamed.ServiceException;

/**
 * Opened from the email confirmation notification. It waits for the server to report the
 * confirmation (ConfirmEmailAccountHandler), or shows the error the notification carried; after
 * an error the email can be registered again or the screen left (result 2).
 */
public class ConfirmEmailAccountActivity extends BaseActivity
{
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_ERROR = "error";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_SETUP_PENDING = "setupPending";
    static final String EXTRA_VERIFIER = "verifier";
    static final int REQUEST_REGISTER = 0;

    /** 0 while waiting, 1 once confirmed, 2 after an error. */
    int confirmState;
    /**
     * Non-null exactly while waiting; stopWaiting uses it as the sign that a timeout and bus
     * registration need undoing, so repeated calls do nothing.
     */
    HandlerOperationListener operationListener;
    /**
     * Created with the activity on the UI thread and handed to ConfirmEmailAccountHandler, so it
     * posts work back to that thread.
     */
    private final Handler handler = new Handler();
    private String email;
    private boolean setupPending;
    private ProgressDialog progressDialog;
    private Dialog dialog;

    /**
     * Base intent that every other overload builds on; each of them adds one of verifier, error or
     * error code.
     */
    public static Intent createIntent(Context context, String email, boolean setupPending)
    {
        Intent intent = new Intent(context, ConfirmEmailAccountActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_SETUP_PENDING, setupPending);
        return intent;
    }

    /** For a confirmation the client checks itself: the request's verifier goes along. */
    public static Intent createIntent(Context context, String email, String verifier, boolean setupPending)
    {
        return createIntent(context, email, setupPending).putExtra(EXTRA_VERIFIER, verifier);
    }

    public static Intent createIntent(Context context, String email, Throwable error, boolean setupPending)
    {
        return createIntent(context, email, setupPending).putExtra(EXTRA_ERROR, error);
    }

    public static Intent createIntent(Context context, String email, ErrorCode errorCode, boolean setupPending)
    {
        return createIntent(context, email, setupPending).putExtra(EXTRA_ERROR_CODE, errorCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        email = intent.getStringExtra(EXTRA_EMAIL);
        setupPending = intent.getBooleanExtra(EXTRA_SETUP_PENDING, false);
        // The error extra is checked before the error code, so an intent carrying both shows the
        // Throwable.
        Serializable error = intent.getSerializableExtra(EXTRA_ERROR);
        Serializable errorCode = intent.getSerializableExtra(EXTRA_ERROR_CODE);
        if(error instanceof Throwable)
        {
            handleError((Throwable)error);
            return;
        }
        if(errorCode instanceof ErrorCode)
        {
            // The code is wrapped in a ServiceException with an empty map so both kinds of error
            // reach the same dialog path.
            handleError(new ServiceException((ErrorCode)errorCode, "failed email confirmation", Collections.emptyMap()));
            return;
        }
        // A confirmation already stored in the cache finishes at once without showing the waiting
        // dialog.
        if(isConfirmed())
        {
            confirmState = 1;
            finishConfirmation();
            return;
        }
        waitForConfirmation();
    }

    @Override
    protected void onDestroy()
    {
        stopWaiting();
        dismissDialogs();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_REGISTER)
        {
            setResult(resultCode);
            finish();
        }
    }

    private static boolean isConfirmed()
    {
        // An unset key reads as NOT_SPECIFIED, which is not DONE, so the screen waits.
        return EmailConfirmationStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS,
                EmailConfirmationStatus.NOT_SPECIFIED.getValue())) == EmailConfirmationStatus.DONE;
    }

    /** Listens for the settings update or failure that ends the confirmation. */
    private void waitForConfirmation()
    {
        progressDialog = new ProgressDialog(this);
        // Not cancellable, so the back key cannot close the dialog while the listener is
        // registered.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.email_confirm_waiting, email));
        progressDialog.show();
        operationListener = new ConfirmEmailAccountHandler(this, handler);
        ContactEventBus.getInstance().addListener(operationListener);
        // The timeout is scheduled after the listener is added; stopWaiting cancels it before
        // removing the listener.
        EmailVerifier.getInstance().scheduleTimeout();
    }

    private void stopWaiting()
    {
        if(operationListener != null)
        {
            EmailVerifier.getInstance().cancelTimeout();
            ContactEventBus.getInstance().removeListener(operationListener);
            operationListener = null;
        }
    }

    /** The email is confirmed: the screen closes with RESULT_OK, or opens the pending setup first. */
    final void finishConfirmation()
    {
        // Removing the listener first means a late bus event can no longer reach this activity
        // through its handler.
        stopWaiting();
        dismissDialogs();
        // Stored as the PIN path stores it, so the e-mail page shows the confirmed address.
        GeneralKeyValueCache.setString(GeneralKey.IDENTITY_IDENTIFIER, email);
        getEventBus().post(new EmailRegistrationChangedEvent());
        EmailVerifier.clearLastRequest();
        setResult(RESULT_OK);
        // RESULT_OK is set before the optional setup screen starts, and finish runs in both cases.
        if(setupPending)
            startActivity(SuggestAccountSettingActivity.createIntent(this));
        finish();
    }

    /** Shows the error; its button registers the email again, cancel leaves with result 2. */
    final void handleError(Throwable error)
    {
        stopWaiting();
        dismissDialogs();
        // confirmState becomes 2 even when the activity is already finishing; in that case no
        // dialog is shown.
        confirmState = 2;
        if(isFinishing())
            return;
        dialog = ErrorDialogHelper.createErrorDialog(this, error, new EmailRegisterListener(this, email));
        // Cancelling the dialog is routed to the same listener as its negative button, so both
        // exits leave the same way.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                new CancelConfirmClickListener(ConfirmEmailAccountActivity.this).onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        dialog.show();
    }

    /** The credential registration screen, started again for the given email. */
    final Intent createRegistrationIntent(String email)
    {
        Intent intent = RegisterIdentityCredentialLauncherActivity.createRegisterIntent(this, CredentialInfo.LINE);
        // The email extra is added only when known, under the same key this screen reads.
        if(email != null)
            intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }

    private void dismissDialogs()
    {
        // Both references are cleared even when not showing, so a second call does nothing.
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }
}
