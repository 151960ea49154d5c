package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Background task that shows a progress dialog with a message while it runs. Subclasses do the
 * work in doInBackground and get the outcome in onResult (or onTaskResult), which first closes
 * the dialog.
 */
public abstract class ThemeAsyncTask extends AsyncTask<Object, Void, Object> {

    protected final Activity activity;
    private final String message;
    private ProgressDialog dialog;

    protected ThemeAsyncTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /** Creates the progress dialog ahead of time; otherwise it is created when the task starts. */
    protected final void prepare() {
        if (this.dialog == null) {
            this.dialog = new ProgressDialog(this.activity);
            this.dialog.setMessage(this.message);
            this.dialog.setIndeterminate(true);
            this.dialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        prepare();
        if (!this.activity.isFinishing()) {
            this.dialog.show();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        Boolean outcome = result instanceof Boolean ? (Boolean) result : Boolean.FALSE;
        onResult(outcome);
        onTaskResult(outcome);
    }

    @Override
    protected void onCancelled() {
        dismissDialog();
    }

    /** The task finished with the given outcome; closes the progress dialog. */
    protected void onResult(Boolean result) {
        dismissDialog();
    }

    /** Same as onResult, for subclasses that deliver their outcome under this name. */
    protected void onTaskResult(Boolean result) {
        dismissDialog();
    }

    private void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            try {
                this.dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone
            }
        }
    }
}
