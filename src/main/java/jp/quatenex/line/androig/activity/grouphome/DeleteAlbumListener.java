/*
 * Click handler for the message shown when a tapped album is already marked deleted: it drops the
 * album and its upload state, then updates the empty state, footer and list.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.FetchResult;

final class DeleteAlbumListener
  implements DialogInterface.OnClickListener
{
  final GroupAlbumController controller;

  final AlbumItemModel album;

  DeleteAlbumListener(GroupAlbumController paramGroupAlbumController, AlbumItemModel paramAlbumItemModel)
  {
    this.controller = paramGroupAlbumController;
    this.album = paramAlbumItemModel;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    controller.albumItems.removeItem(this.album);
    // Upload state is removed by album id together with the controller's homeId.
    controller.uploadListener.removeUpload(this.album.albumId, controller.homeId);
    // EMPTY is set only while the tab is showing and no rows remain.
    if ((controller.resumed) && (controller.albumItems.getCount() == 0)) {
      controller.albumItems.setViewState(FetchResult.EMPTY);
    }
    controller.updateEmptyState();
    controller.listAdapter.refresh();
  }
}
