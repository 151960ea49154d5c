package jp.quatenex.gallery.android.activity;

import android.view.View;

/**
 * The save button: asks whether to save the original or the standard image.
 */
final class SaveClickListener implements View.OnClickListener {

    final ChatPhotoDetailActivity activity;

    SaveClickListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.ensureImageFile()) {
            activity.showSaveTypeDialog();
        }
    }
}
