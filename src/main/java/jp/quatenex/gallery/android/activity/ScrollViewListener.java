package jp.quatenex.gallery.android.activity;

import android.content.DialogInterface;

/**
 * "Done" of the storage-unavailable dialog: closes it (it is made again when needed).
 */
final class ScrollViewListener implements DialogInterface.OnClickListener {

    final ChatPhotoDetailActivity activity;

    ScrollViewListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.removeDialog(1);
    }
}
