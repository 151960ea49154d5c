package jp.quatenex.linealbum.android.activity.album;

import android.view.View;


/**
 * The header's add button of the album list: adds photos (a new album, or photos to share).
 */
final class RightButtonClickListener implements View.OnClickListener
{
    RightButtonClickListener(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.onAddPhotosClicked();
    }

    final AlbumListActivity activity;
}
