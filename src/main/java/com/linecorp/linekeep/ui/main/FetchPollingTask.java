/*
 * onPreExecute shows a progress dialog on the UI thread, and doInBackground polls the session
 * every two seconds. onPostExecute dismisses the dialog and builds the pager. The dialog cannot be
 * closed by touching outside it; cancelling it goes through CancelFetchListener, which cancels the
 * activity's fetch task.
 */
package com.linecorp.linekeep.ui.main;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.SystemClock;

import unnamed.KeepSessionManager;
import unnamed.ResourceIds2;

/**
 * Keeps the first fetch running until it is completed or the task is cancelled,
 * showing a progress dialog meanwhile. Sets up the pager when done.
 */
final class FetchPollingTask extends AsyncTask {
    final KeepMainActivity activity;

    /**
     * @param activity parent activity
     */
    FetchPollingTask(KeepMainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        do {
            // If a first fetch is already running, its retry limit is lifted. Otherwise a new one
            // is started with Integer.MAX_VALUE and a StorageFullCallback that reports a full
            // database to the activity.
            if (KeepSessionManager.isFirstFetchRunning()) {
                KeepSessionManager.unlimitFirstFetchRetry();
            } else {
                KeepSessionManager.startFirstFetch(Integer.MAX_VALUE, new StorageFullCallback(this));
            }
            SystemClock.sleep(2000);
        } while (!KeepSessionManager.getUserInfo().isFetchFinished() && !isCancelled());
        return null;
    }

    @Override
    protected final void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getString(ResourceIds2.keep_waitingfetch));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.setOnCancelListener(new CancelFetchListener(this));
        activity.progressDialog.show();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // AsyncTask skips onPostExecute once the task is cancelled, so the pager is set up only
        // after the loop ends because the fetch finished.
        activity.progressDialog.dismiss();
        activity.setupPager();
    }
}
