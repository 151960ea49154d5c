/*
 * Runs on the UI thread after a user-access request succeeds. It closes the progress dialog,
 * applies a page permission that is not limited and is allowed, then records an analytics event.
 */
package jp.quatenex.myhome.android.activity.myhome;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.myhome.android.model.PostPermission;

import unnamed.AnalyticsTracker;

final class DismissAndRefreshRunnable implements Runnable {
    final AccessResultCallback callback;

    DismissAndRefreshRunnable(AccessResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.dialog.dismiss();
        PostPermission postPermission = new PostPermission();
        postPermission.limited = false;
        postPermission.allowed = true;
        this.callback.listener.activity.applyPageInfo(postPermission);
        AnalyticsTracker.getInstance().trackEvent(GaEvent.OA_HOME);
    }
}
