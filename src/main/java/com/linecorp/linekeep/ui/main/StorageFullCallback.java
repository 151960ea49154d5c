package com.linecorp.linekeep.ui.main;

import android.database.sqlite.SQLiteFullException;

import com.linecorp.linekeep.util.ImageRequestListener;

/**
 * Reports a SQLiteFullException result to the activity on the UI thread.
 */
final class StorageFullCallback implements ImageRequestListener {
    final FetchPollingTask task;

    /**
     * @param task parent task
     */
    StorageFullCallback(FetchPollingTask task) {
        this.task = task;
    }

    /**
     * May run on any thread, so the activity is reached through runOnUiThread. A null result fails
     * instanceof and is ignored.
     */
    @Override
    public final void onResult(Object result) {
        Exception exception = (Exception) result;

        if (exception instanceof SQLiteFullException) {
            task.activity.runOnUiThread(new ShowStorageErrorRunnable(this, exception));
        }
    }
}
