package jp.quatenex.line.androig.activity.exception;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import jp.quatenex.line.androig.activity.SplashActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.UpgradeManager;

/**
 * Runs the pending database upgrade again. On success the app starts over from the splash
 * screen; on failure the error is shown and the screen closes on its button.
 */
public final class RetryUpgradeTask extends AsyncTask<Void, Void, Throwable> {

    final Activity activity;

    public RetryUpgradeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        try {
            UpgradeManager.getInstance().runUpgrade();
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (activity.isFinishing()) {
            return;
        }
        if (error == null) {
            activity.startActivity(new Intent(activity, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        } else {
            ErrorDialogs.showError(activity, error, new ActivityFinishOnDialogClick(activity));
        }
    }
}
