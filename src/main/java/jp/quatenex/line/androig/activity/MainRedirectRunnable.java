/*
 * Shows a dialog on an activity that is held only weakly, and only while that activity is still
 * alive and not finishing. runPostLaunchChecks posts it in debug mode, and
 * RedirectDialogClickListener handles the click.
 */
package jp.quatenex.line.androig.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class MainRedirectRunnable implements Runnable {

    private final WeakReference<Activity> ref;

    MainRedirectRunnable(Activity activity) {
        ref = new WeakReference<>(activity);
    }

    @Override
    public final void run() {
        Activity activity = ref.get();
        if (activity != null && !activity.isFinishing()) {
            // The activity passed to the listener is the strong local one, taken from the weak
            // reference.
            DialogUtils.showDialog(activity, 0, 2131169268, new RedirectDialogClickListener(this, activity));
        }
    }
}
