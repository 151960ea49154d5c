package jp.quatenex.line.androig.util;

import android.os.AsyncTask;

/**
 * A short server request run in the background while a progress dialog shows: {@link #runTask}
 * (by default {@link #request}) runs off the main thread; then the dialog closes and
 * {@link #afterTask} (by default {@link #onSucceeded}) runs when it answered true, or
 * {@link #onFailed} when it answered false or threw.
 *
 * @param <H> what shows the progress dialog (an {@link ActivityHelper})
 */
public abstract class ProgressTask<H> extends AsyncTask<Void, Void, Boolean> {

    protected final H helper;

    /** What runTask threw, or null. */
    protected Exception error;

    protected ProgressTask(H helper) {
        this.helper = helper;
    }

    @Override
    protected void onPreExecute() {
        if (helper instanceof ActivityHelper) {
            ((ActivityHelper) helper).showProgressDialog();
        }
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        try {
            return Boolean.valueOf(runTask());
        } catch (Exception e) {
            error = e;
            return Boolean.FALSE;
        }
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        if (helper instanceof ActivityHelper) {
            ((ActivityHelper) helper).hideProgressDialog();
        }
        if (result != null && result.booleanValue()) {
            afterTask();
        } else {
            onFailed();
        }
    }

    @Override
    protected void onCancelled() {
        if (helper instanceof ActivityHelper) {
            ((ActivityHelper) helper).hideProgressDialog();
        }
    }

    /** The background work; true is success. */
    protected boolean runTask() throws Exception {
        return request();
    }

    /** The server request of the task (when runTask is not overridden). */
    protected boolean request() throws Exception {
        return false;
    }

    /** On the main thread after a success. */
    protected void afterTask() {
        onSucceeded();
    }

    protected void onSucceeded() {
    }

    /** On the main thread after a failure ({@link #error} holds what was thrown, if anything). */
    protected void onFailed() {
    }
}
