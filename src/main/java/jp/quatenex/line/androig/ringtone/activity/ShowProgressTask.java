/*
 * Creates a non-cancelable progress dialog on the UI thread and stores it in the activity's
 * progressDialog.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.app.Activity;

import unnamed.CommonProgressDialog;

final class ShowProgressTask
        implements Runnable
{
    final RingtoneSettingActivity activity;

    ShowProgressTask(RingtoneSettingActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void run()
    {
        RingtoneSettingActivity parent = activity;
        Activity context = activity;
        CommonProgressDialog progress = null;
        if (context != null) {
            progress = new CommonProgressDialog(context);
            progress.setProgressStyle(0);
            progress.setCancelable(false);
            // A finishing activity gets no dialog; null is stored instead, so the hide paths find
            // nothing to dismiss.
            if (!context.isFinishing()) {
                progress.show();
            } else {
                progress = null;
            }
        }
        parent.progressDialog = progress;
    }
}
