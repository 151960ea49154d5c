/*
 * Runs access$1800 on the edit activity and then its refresh, in that order.
 */
package jp.quatenex.line.androig.activity.chatlist;

final class EditRefreshTask
  implements Runnable
{
  final EditActivityListener listener;

  EditRefreshTask(EditActivityListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    ChatListEditActivity.access$1800(this.listener.activity);
    this.listener.activity.refresh();
  }
}
