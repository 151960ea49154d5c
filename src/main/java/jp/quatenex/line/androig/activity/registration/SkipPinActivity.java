/*
 * Shows a sync screen and, on its first start, runs VerifyDeviceTask on the shared thread pool,
 * with success going to the skip-pin callback and failure to its error handler. Back is swallowed
 * on this screen. Errors appear as non-cancelable dialogs that offer to cancel or to finish the
 * activity.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.VerifyDeviceTask;

public class SkipPinActivity extends RegistrationBaseActivity {
    /**
     * True from onCreate until the first onStart sends the request; held only in this instance's
     * memory.
     */
    private boolean skipPending;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.registration_sync);
        setTitleResId(R.string.syncMessage);
        skipPending = true;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // skipPending is set in onCreate and cleared once the request is sent, so only the first
        // onStart sends a request.
        if (skipPending)
        {
            skipPending = false;
            requestSkipPin();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back is consumed and does nothing on this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final void requestSkipPin()
    {
        progressDialog = new ProgressDialog(this);
        new VerifyDeviceTask(progressDialog, session, null,
                new SkipPinSuccessCallback(this),
                new SkipPinErrorHandler(this)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        AlertDialog2 dialog = null;

        // Every error dialog shares these two buttons and cannot be dismissed by back or an
        // outside tap. Ids 912, 911 and 910 each choose one message, and any other id returns
        // null.
        AlertDialogBuilder builder = new AlertDialogBuilder(this)
            .setPositiveButton(getString(R.string.cancel), new SkipPinCancelDialogListener(this))
            .setNegativeButton(getString(R.string.no), new ActivityFinishOnDialogClick(this))
            .setCancelable(false);

        switch (id)
        {
            case 912:
                dialog = builder.setMessage(getString(R.string.E135)).create();
                break;
            case 911:
                dialog = builder.setMessage(getString(R.string.E016)).create();
                break;
            case 910:
                dialog = builder.setMessage(getString(R.string.E010)).create();
        }

        return dialog;
    }
}
