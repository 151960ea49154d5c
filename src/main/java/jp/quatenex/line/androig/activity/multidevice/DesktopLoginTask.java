/*
 * Runs desktop QR code verification off the main thread behind a progress dialog and turns the
 * outcome into a dialog on DesktopLoginActivity. The background step returns the caught exception,
 * or null on success, so onPostExecute can choose what to show. Success gets a fixed dialog that
 * finishes the activity, INVALID_PIN_CODE gets a retry dialog, and anything else goes to the
 * activity's showError.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.ProgressDialog;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ServiceException;
import unnamed.ServiceLocator;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ProgressDialogTask;

final class DesktopLoginTask extends ProgressDialogTask
{
    final DesktopLoginActivity activity;

    public DesktopLoginTask(DesktopLoginActivity activity, ProgressDialog progressdialog)
    {
        super(progressdialog);
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return login((String[])aobj);
    }
    
    private static Exception login(String... as)
    {
        try
        {
            // At least two parameters are needed. With fewer, the index exception is caught and
            // returned like any other failure, which ends in showError.
            String s = as[0];
            String s1 = as[1];
            ServiceLocator.getNormal().verifyQrcodeWithExtra(s, s1);
            return null;
        }
        catch(Exception exception)
        {
            return exception;
        }
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Exception exception = (Exception)obj;
        super.onPostExecute(exception);
        if(exception == null)
        {
            DialogUtils.createDialog(activity, 2131167201, 2131168370, new ActivityFinishOnDialogClick(activity));
        } else
        {
            if(exception instanceof ServiceException)
            {
                // The code must be non-null, because switching on a null enum throws
                // NullPointerException here.
                switch(((ServiceException)exception).code)
                {
                default:
                    activity.showError();
                    break;

                case INVALID_PIN_CODE:
                    DialogUtils.createDialog(activity, 2131167197, 2131167196, new DesktopRetryListener(activity));
                    break;
                }
            } else
            {
                activity.showError();
            }
        }
    }
}
