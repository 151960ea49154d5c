package jp.quatenex.gallery.android.activity;

import android.content.DialogInterface;

/**
 * "Done" of the temporary-error dialog: the viewer can't go on and closes.
 */
final class ToastDoneListener implements DialogInterface.OnClickListener {

    final ChatPhotoDetailActivity activity;

    ToastDoneListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.removeDialog(2);
        activity.finish();
    }
}
