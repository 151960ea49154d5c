/*
 * Handles a click on the dialog MainRedirectRunnable shows, without checking which button was
 * pressed. It first switches off the application's debug mode, the flag runPostLaunchChecks reads
 * before posting that dialog. It then starts MainActivity.
 */
package jp.quatenex.line.androig.activity;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.ApplicationHolder;

final class RedirectDialogClickListener implements DialogInterface.OnClickListener {

    final MainRedirectRunnable dialogRunnable;
    final Activity activity;

    RedirectDialogClickListener(MainRedirectRunnable runnable, Activity activity) {
        this.dialogRunnable = runnable;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApplicationHolder.getApplication().setDebugMode(false);
        activity.startActivity(MainActivity.createIntent(activity));
    }
}
