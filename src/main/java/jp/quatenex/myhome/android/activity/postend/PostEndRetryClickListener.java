package jp.quatenex.myhome.android.activity.postend;

import android.view.View;

/**
 * "Retry" of the post screen when the post could not be loaded: the screen starts over, loading
 * the post again.
 */
final class PostEndRetryClickListener implements View.OnClickListener {

    final PostEndActivity activity;

    PostEndRetryClickListener(PostEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
