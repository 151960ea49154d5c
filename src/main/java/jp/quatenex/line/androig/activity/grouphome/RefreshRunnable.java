/*
 * Posted by onRefreshUi to the UI thread: it clears upload flags on albums that have no upload
 * state, then refreshes the list adapter.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class RefreshRunnable
  implements Runnable
{
  final GroupAlbumController controller;

  RefreshRunnable(GroupAlbumController paramGroupAlbumController)
  {
    this.controller = paramGroupAlbumController;
  }

  @Override
  public final void run()
  {
    controller.clearUploadingFlags();
    controller.listAdapter.refresh();
  }
}
