package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * A background task that shows a progress dialog while it runs: the dialog opens before the
 * work starts and closes when the result arrives (subclasses call super.onPostExecute) or the
 * task is cancelled. A dialog whose activity has gone is left alone.
 */
public abstract class ProgressDialogTask<P, Q, R> extends AsyncTask<P, Q, R> {

    public final ProgressDialog progressDialog;

    protected ProgressDialogTask(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    private boolean windowAlive() {
        if (progressDialog == null) {
            return false;
        }
        Context context = progressDialog.getContext();
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (windowAlive() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onPostExecute(R result) {
        dismissProgress();
    }

    @Override
    protected void onCancelled() {
        dismissProgress();
    }

    protected final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                // the window is already gone
            }
        }
    }
}
