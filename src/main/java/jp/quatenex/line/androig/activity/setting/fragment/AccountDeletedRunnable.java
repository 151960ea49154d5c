/*
 * Runs on the UI thread after account deletion succeeds, posted by DeleteAccountCallback.onSuccess
 * while the activity is not finishing. It closes the progress dialog, shows a short toast, sends
 * event 2 to the watch service and then ends the process.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.Toast;

import jp.quatenex.line.androig.access.remote.LineAccessServiceForWatch;

final class AccountDeletedRunnable
    implements Runnable
{
    final DeleteAccountCallback callback;

    AccountDeletedRunnable(DeleteAccountCallback deleteaccountcallback)
    {
        callback = deleteaccountcallback;
    }

    @Override
    public final void run()
    {
        try
        {
            // An IllegalArgumentException from dismiss is swallowed so the toast, event and
            // process exit still happen.
            callback.progressDialog.dismiss();
        }
        catch (IllegalArgumentException illegalargumentexception) { }
        Toast.makeText(callback.fragment.context, 2131168824, 0).show();
        LineAccessServiceForWatch.sendEvent(callback.fragment.context, 2);
        // Ends the app process right after the toast is queued and the watch event sent.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
