/*
 * Shows a long toast naming the file for each outcome of the save that
 * ChatFileDownloader.downloadAndSave starts: cancelled, succeeded or failed. Each toast uses the
 * application context and is skipped when none is available.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.service.obs.ObsTask;

public final class ToastStatusCallback extends ObsTask {
    private final String displayName;

    @Override
    protected final void onCancelled() {
        Context app = ApplicationHolder.getApplication();
        if (app != null) {
            Toast.makeText(app, app.getString(R.string.obs_save_file_cancel, this.displayName), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected final void onSuccess(Object bytesDone, Object bytesTotal) {
        Context app = ApplicationHolder.getApplication();
        if (app != null) {
            Toast.makeText(app, app.getString(2131166287, this.displayName), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected final void onError(Throwable cause) {
        Context app = ApplicationHolder.getApplication();
        if (app != null) {
            Toast.makeText(app, app.getString(2131166288, this.displayName), Toast.LENGTH_LONG).show();
        }
    }

    public ToastStatusCallback(String fileName) {
        super(null);
        this.displayName = fileName;
    }
}
