/*
 * Reports the result of a file save as a long toast naming the file. Only a non-null true result
 * shows the success text; false, null and errors all show the failure text. Each toast uses the
 * application context and is skipped when there is none.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.service.obs.ObsSingleResultTask;

public final class ToastResultCallback extends ObsSingleResultTask {
    private final String displayName;

    @Override
    protected final void onSuccess(Object resultObject) {
        Boolean success = (Boolean)resultObject;
        if (success != null && success.booleanValue()) {
            Context app = ApplicationHolder.getApplication();
            if (app != null) {
                Toast.makeText(app, app.getString(R.string.obs_save_file_success, this.displayName), Toast.LENGTH_LONG).show();
            }
        } else {
            this.showErrorToast();
        }
    }

    public ToastResultCallback(String fileName) {
        // No handler is passed to the base task.
        super(null);
        this.displayName = fileName;
    }
    @Override
    protected final void onError(Throwable cause) {
        this.showErrorToast();
    }

    private void showErrorToast() {
        Context app = ApplicationHolder.getApplication();
        if (app != null) {
            Toast.makeText(app, app.getString(R.string.obs_save_file_failed, this.displayName), Toast.LENGTH_LONG).show();
        }
    }
}
