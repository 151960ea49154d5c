/*
 * Click handler for the message shown when an upload reports error 30105: it removes the album
 * from the grid, drops its upload state and refreshes the list.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

final class RetryUploadListener
  implements DialogInterface.OnClickListener
{
  final GroupAlbumController controller;

  /**
   * Holds the upload state's key, not the controller's homeId; removeUpload receives it as its
   * second argument.
   */
  final String homeId;

  final AlbumItemModel album;

  RetryUploadListener(GroupAlbumController paramGroupAlbumController, AlbumItemModel paramAlbumItemModel, String paramString)
  {
    this.controller = paramGroupAlbumController;
    this.album = paramAlbumItemModel;
    this.homeId = paramString;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    controller.albumItems.removeItem(this.album);
    controller.uploadListener.removeUpload(this.album.albumId, this.homeId);
    controller.listAdapter.refresh();
  }
}
