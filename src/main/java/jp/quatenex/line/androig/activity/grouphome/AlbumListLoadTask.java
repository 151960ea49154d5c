/*
 * Applies cached album data to a GroupAlbumController before asking for fresh data. doInBackground
 * reads the album list for groupId from AlbumCache. onSuccess pushes that list into the
 * controller's items, view state and adapter, then requests an UPDATE fetch. onError and onCancel
 * instead show the controller's current list and request an ENTIRE fetch.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.text.TextUtils;

import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

import unnamed.AlbumCache;
import unnamed.ErrorReportingTaskBase;
import unnamed.FetchResult;
import unnamed.FetchType;

final class AlbumListLoadTask extends ErrorReportingTaskBase {
    final GroupAlbumController host;
    String groupId;
    AlbumListModel albumList;

    public AlbumListLoadTask(GroupAlbumController albumController, String groupId) {
        host = albumController;
        this.groupId = groupId;
    }

    @Override
    public final boolean doInBackground() {
        if (!TextUtils.isEmpty(groupId)) {
            albumList = AlbumCache.getInstance().getAlbumList(groupId);
            if (albumList != null && albumList.getItems().size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSuccess() {
        // Skipped once the activity is finishing, so no views are touched after teardown.
        if (!host.activity.isFinishing()) {
            if (albumList != null) {
                host.albumList = albumList;
            }
            host.controller.hideProgress();
            host.albumItems.setViewState(FetchResult.NORMAL);
            host.clearUploadingFlags();
            // Reads host.albumList, so a null cached result keeps the controller's previous list
            // on screen.
            host.albumItems.setItems(host.albumList.getItems());
            host.updateEmptyState();
            host.listAdapter.refresh();
            host.loadAlbums(FetchType.UPDATE);
        }
    }

    @Override
    public final void onError(Exception e, String s) {
        refreshEntireList();
    }

    @Override
    public final void onCancel() {
        refreshEntireList();
    }

    private void refreshEntireList() {
        if (!host.activity.isFinishing()) {
            host.albumItems.setItems(host.albumList.getItems());
            host.loadAlbums(FetchType.ENTIRE);
        }
    }

}
