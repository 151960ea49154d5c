package jp.quatenex.gallery.android.activity;

import android.view.View;

/**
 * The cancel button of the download progress: stops loading and hides the progress.
 */
final class CancelClickListener implements View.OnClickListener {

    final ChatPhotoDetailActivity activity;

    CancelClickListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideProgress();
    }
}
