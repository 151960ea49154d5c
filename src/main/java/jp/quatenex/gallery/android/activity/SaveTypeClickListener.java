package jp.quatenex.gallery.android.activity;

import android.content.DialogInterface;

/**
 * The save type list: item 0 fetches and saves the original image, item 1 saves the image shown.
 */
final class SaveTypeClickListener implements DialogInterface.OnClickListener {

    final ChatPhotoDetailActivity activity;

    SaveTypeClickListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.startOriginalImageTask();
        } else if (activity.imageFile != null) {
            activity.executeFileTask(activity.imageFile, false);
        }
    }
}
