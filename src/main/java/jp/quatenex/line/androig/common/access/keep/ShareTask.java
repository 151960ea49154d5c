/*
 * Background job that passes its models to the handler's shareModels on the pool thread. It keeps
 * only a KeepShareException as the error and posts the outcome to the activity's UI thread.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.app.Activity;

import java.util.ArrayList;

public final class ShareTask implements Runnable {

    private final Activity activity;
    private final ArrayList<KeepContentShareModel> models;

    public ShareTask(Activity activity, ArrayList<KeepContentShareModel> models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public final void run() {
        KeepShareException error = null;
        try {
            KeepShareManager.getHandler().shareModels(this.models);
        } catch (KeepShareException e) {
            error = e;
        }
        // Nothing is posted once the activity is finishing, so no dialog appears for that share.
        if (!this.activity.isFinishing()) {
            this.activity.runOnUiThread(new ShareErrorRunnable(this.activity, error));
        }
    }
}
