package jp.quatenex.gallery.android.activity;

import android.content.DialogInterface;

/**
 * The temporary-error dialog was canceled: the viewer closes as with "done".
 */
final class ToastDismissListener implements DialogInterface.OnCancelListener {

    final ChatPhotoDetailActivity activity;

    ToastDismissListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.removeDialog(2);
        activity.finish();
    }
}
