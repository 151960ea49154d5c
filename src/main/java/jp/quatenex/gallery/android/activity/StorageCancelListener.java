package jp.quatenex.gallery.android.activity;

import android.content.DialogInterface;

/**
 * The storage-unavailable dialog was canceled: it is dropped so it is made again when needed.
 */
final class StorageCancelListener implements DialogInterface.OnCancelListener {

    final ChatPhotoDetailActivity activity;

    StorageCancelListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.removeDialog(1);
    }
}
