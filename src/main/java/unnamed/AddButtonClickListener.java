/*
 * Click handler for an album's add button that forwards the clicked view to the adapter's
 * activity.
 */
package unnamed;

import android.view.View;

final class AddButtonClickListener implements View.OnClickListener {
    final AlbumListAdapter adapter;
    AddButtonClickListener(AlbumListAdapter albumlistadapter)
    {
        adapter = albumlistadapter;
    }

    public final void onClick(View view)
    {
        adapter.activity.onClickAlbumAddButton(view);
    }
}
