package jp.quatenex.linealbum.android.activity.gallery;

import android.view.View;

/**
 * The "more" cell after the first nine member thumbnails: lays the member rows out again with
 * every member shown.
 */
final class MoreMembersClickListener implements View.OnClickListener {
    final AlbumSavePhotoActivity activity;

    MoreMembersClickListener(AlbumSavePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.userContainer != null) {
            activity.showUserThumbnails(false, activity.userContainer);
        }
    }
}
