/*
 * Retry button for the inline load error: it asks the activity to reload and then hides the error
 * view.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final GroupHomeCallback callback;
    RetryClickListener(GroupHomeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.activity.reload();
        callback.activity.extraInfoView.hideError();
    }
}
