/*
 * Exposes the controller's AlbumGridAdapter to the list through BaseItemAdapter, so that row
 * count, view type and row views all come from the grid adapter.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.grouphome.android.view.BaseItemAdapter;

final class AlbumListAdapter extends BaseItemAdapter
{
    final GroupAlbumController owner;

    AlbumListAdapter(final GroupAlbumController controller)
    {
        this.owner = controller;
    }

    @Override
    public int getItemCount()
    {
        return this.owner.albumItems.getRowCount();
    }

    @Override
    public View createView(final int position, final View convertView, final ViewGroup parent)
    {
        // ensureHomeInfo runs first so homeId is filled from the group data before the grid builds
        // the row; if there is no group data yet, homeId stays null.
        this.owner.ensureHomeInfo();
        return this.owner.albumItems.getView(this.owner.homeId, position, convertView);
    }

    @Override
    public int getViewType(final int position)
    {
        return this.owner.albumItems.getItemViewType(position);
    }
}
