/*
 * When the user cancels the fetch progress dialog, this cancels the activity's initial fetch task
 * with interruption, stops the session's first fetch, and sends the activity back as if the back
 * key were pressed.
 */
package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import unnamed.KeepSessionManager;

/**
 * OnCancelListener for the fetch progress dialog.
 */
final class CancelFetchListener implements DialogInterface.OnCancelListener {
    final FetchPollingTask task;

    /**
     * @param task parent task.
     */
    CancelFetchListener(FetchPollingTask task) {
        this.task = task;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        task.activity.initialFetchTask.cancel(true);
        KeepSessionManager.stopFirstFetch();
        task.activity.onBackPressed();
    }
}
