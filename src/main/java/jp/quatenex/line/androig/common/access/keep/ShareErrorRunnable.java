/*
 * Shows a ShareTask result on the UI thread. A null error means shareModels returned normally and
 * leads to showRetryDialog; otherwise showErrorDialog runs unless the activity is finishing.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.app.Activity;

final class ShareErrorRunnable implements Runnable {

    private final Activity activity;
    private final KeepShareException error;

    ShareErrorRunnable(Activity activity, KeepShareException error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        if (this.error == null) {
            KeepShareManager.showRetryDialog(this.activity);
            return;
        }
        if (!this.activity.isFinishing()) {
            KeepShareManager.showErrorDialog(this.activity, this.error);
        }
    }
}
