/*
 * Runs when the user confirms an album delete: it starts a DeleteAlbumLoader job on the shared
 * executor, bound to the activity and using the controller's groupId at that moment.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.AsyncJob;

final class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final GroupAlbumController controller;

  final AlbumItemModel album;

  DeleteConfirmListener(GroupAlbumController paramGroupAlbumController, AlbumItemModel paramAlbumItemModel)
  {
    this.controller = paramGroupAlbumController;
    this.album = paramAlbumItemModel;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // No handle to this job is kept, so stopLoading and onDestroy do not cancel a delete that is
    // in progress.
    new AsyncJob(controller.activity, new DeleteAlbumLoader(controller, this.album, controller.groupId)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
  }
}
