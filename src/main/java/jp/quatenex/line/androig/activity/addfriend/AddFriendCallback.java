/*
 * Sync completion callback that reports back to an AddfriendActivity on its UI thread. It holds
 * the activity only through a weak reference, so a pending sync does not keep a closed screen
 * alive.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.lang.ref.WeakReference;

import unnamed.AppSettings;
import unnamed.SyncCallback;

final class AddFriendCallback implements SyncCallback {
    private final WeakReference<AddfriendActivity> activityRef;
    private final boolean hideLoading;

    /**
     * The byte argument is ignored; it only selects this overload, which delegates to the
     * two-argument constructor.
     */
    AddFriendCallback(AddfriendActivity activity, boolean hideLoading, byte marker) {
        this(activity, hideLoading);
    }

    private AddFriendCallback(AddfriendActivity activity, boolean hideLoading) {
        this.hideLoading = hideLoading;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onComplete() {
        // Only when hideLoading is set does completion also run AppSettings.confirmSendContact,
        // before the UI update is posted.
        if (hideLoading) {
            AppSettings.confirmSendContact();
        }
        postResult(null);
    }

    @Override
    public final void onError(Throwable error) {
        postResult(error);
    }

    private void postResult(Throwable error) {
        AddfriendActivity activity = activityRef.get();
        // If the activity has been collected, the result is dropped. Otherwise success posts a
        // null error and failure posts the thrown one.
        if (activity != null) {
            activity.runOnUiThread(new AddFriendResultRunnable(this, activity, error));
        }
    }
}
