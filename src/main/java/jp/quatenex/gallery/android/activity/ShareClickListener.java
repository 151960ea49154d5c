package jp.quatenex.gallery.android.activity;

import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.common.access.AccessFacade;

/**
 * The share button: shares a copy of the image shown; the copy is deleted when sharing returns
 * (request 1013).
 */
final class ShareClickListener implements View.OnClickListener {

    final ChatPhotoDetailActivity activity;

    ShareClickListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.ensureImageFile()) {
            return;
        }
        activity.prepareShareFile();
        if (activity.shareFile != null) {
            AccessFacade.saveImageToNote(activity, Uri.fromFile(activity.shareFile), null, 1013);
        }
    }
}
