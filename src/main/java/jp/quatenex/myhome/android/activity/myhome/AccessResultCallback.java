/*
 * Relays the outcome of a user-access request to the activity's UI thread. Success dismisses the
 * progress dialog and reopens the page as allowed; failure dismisses it and shows the error.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.app.Dialog;

import jp.quatenex.line.androig.common.access.ResultListener;

final class AccessResultCallback implements ResultListener {
    final ProfileClickListener listener;
    final Dialog dialog;

    AccessResultCallback(ProfileClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        this.listener.activity.runOnUiThread(new DismissAndRefreshRunnable(this));
    }

    @Override
    public final void onResult(String errorMessage) {
        this.listener.activity.runOnUiThread(new ShowErrorRunnable(this, errorMessage));
    }
}
