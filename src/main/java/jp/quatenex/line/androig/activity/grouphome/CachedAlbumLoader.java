package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

import unnamed.AlbumCache;
import unnamed.DefaultTaskCallback;
import unnamed.FetchResult;
import unnamed.FetchType;

/**
 * First step of the album tab's load: the album list cached for this home is read in the
 * background and shown at once, then the list is fetched from the server (FetchType.UPDATE).
 */
final class CachedAlbumLoader extends DefaultTaskCallback
{
    final GroupAlbumController controller;
    final String homeId;
    private AlbumListModel cached;

    CachedAlbumLoader(GroupAlbumController controller, String homeId)
    {
        this.controller = controller;
        this.homeId = homeId;
    }

    @Override
    public final boolean doInBackground()
    {
        cached = AlbumCache.getInstance().getAlbumList(homeId);
        return true;
    }

    @Override
    public final void onSuccess()
    {
        if (controller.activity.isFinishing()) {
            return;
        }
        if (cached != null && cached.getItems() != null && !cached.getItems().isEmpty()) {
            controller.albumList = cached;
            controller.albumItems.setViewState(FetchResult.NORMAL);
            controller.albumItems.setItems(cached.getItems());
            controller.updateEmptyState();
            controller.listAdapter.refresh();
        }
        controller.loadAlbums(FetchType.UPDATE);
    }

    /**
     * Without a usable cache the server load still runs.
     */
    @Override
    public final void onError(Exception exception, String message)
    {
        if (!controller.activity.isFinishing()) {
            controller.loadAlbums(FetchType.UPDATE);
        }
    }
}
