package jp.quatenex.gallery.android.activity;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * The info button of a chat photo: opens the details of the shown photo's downloaded file.
 * Nothing opens while the photo is not on the device yet.
 */
final class InfoClickListener implements View.OnClickListener {
    final ChatPhotoDetailActivity activity;

    InfoClickListener(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.currentItem == null) {
            return;
        }
        File file = activity.currentItem.getImageFile();
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(activity, PhotoInfoActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        activity.startActivity(intent);
    }
}
