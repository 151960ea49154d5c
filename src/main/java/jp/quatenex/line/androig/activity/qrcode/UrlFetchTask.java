/*
 * Fetches a URL in the background and hands it to MyQRCodeActivity for display. doInBackground
 * appends the value from AddFriendUriHandler.consumePendingUrl to the shared list and returns any
 * ServiceException or TException as its result instead of throwing. onPostExecute then either
 * displays the first list entry, with an optional long toast, or logs the error and shows a dialog
 * whose button goes to QRCodeCaptureActivity2. The progress dialog is dismissed in both cases.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.AddFriendUriHandler;
import unnamed.ServiceException;
import unnamed.TException;

final class UrlFetchTask extends AsyncTask
{
    final MyQRCodeActivity activity;
    final List urls;
    final boolean showToast;
    final ProgressDialog progressDialog;

    UrlFetchTask(MyQRCodeActivity myQRCodeActivity, List list, boolean flag,
            ProgressDialog progressDialog1)
    {
        activity = myQRCodeActivity;
        urls = list;
        showToast = flag;
        progressDialog = progressDialog1;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        Exception exception;
        try
        {
            urls.add(AddFriendUriHandler.consumePendingUrl());
            exception = null;
        }
        catch(ServiceException serviceexception)
        {
            exception = serviceexception;
        }
        catch(TException texception)
        {
            exception = texception;

        }
        return exception;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Exception exception = (Exception)obj;
        super.onPostExecute(exception);

        if(exception == null)
        {
            // Reads index 0 rather than the entry just added; these are the same only when the
            // list started empty.
            String s = (String)urls.get(0);
            activity.displayQrCode(s);

            if(showToast)
                Toast.makeText(activity.activityContext, 2131167623, 1).show();

        } else
        {
            Log.e("MyQRCodeActivity", "getting URL error", exception);
            DialogUtils.showErrorDialog(activity.activityContext, new CaptureFallbackClickListener(this));
        }

        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached, for example after the activity has gone. That exception is ignored, so the
        // result handling above still stands.
        try
        {
            progressDialog.dismiss();
        }
        catch(IllegalArgumentException illegalargumentexception)
        {
        }
    }
}
