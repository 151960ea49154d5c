/*
 * Click handler set as the grid's empty-view listener; a tap runs the controller's
 * onWriteRequested, which checks permission and join status before opening the album gallery.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

final class OpenGalleryListener
  implements View.OnClickListener
{
  final GroupAlbumController controller;

  OpenGalleryListener(GroupAlbumController paramGroupAlbumController)
  {
    this.controller = paramGroupAlbumController;
  }

  @Override
  public final void onClick(View paramView)
  {
    controller.onWriteRequested();
  }
}
