package jp.quatenex.linealbum.android.activity.album;

import android.view.View;

/**
 * The guide text of the empty album list, whose arrow points at the header's add button: does
 * what that button does.
 */
final class TooltipClickListener implements View.OnClickListener
{
    TooltipClickListener(AlbumListActivity activity)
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
