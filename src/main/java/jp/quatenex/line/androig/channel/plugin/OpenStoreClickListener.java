/*
 * Dialog button handler that opens the store page from the feature flags in a viewing app, then
 * finishes the activity it was given.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androig.FeatureFlags;

final class OpenStoreClickListener implements DialogInterface.OnClickListener {
    final TitleBarExitDialogTask task;
    final Activity activity;

    OpenStoreClickListener(TitleBarExitDialogTask task, Activity activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uriGooglePlayStore = Uri.parse(FeatureFlags.STORE_URL);
        Intent iGooglePlayStore = new Intent("android.intent.action.VIEW", uriGooglePlayStore);
        activity.startActivity(iGooglePlayStore);
        // finish follows the launch, so the activity closes once the view intent has been started.
        activity.finish();
    }
}
