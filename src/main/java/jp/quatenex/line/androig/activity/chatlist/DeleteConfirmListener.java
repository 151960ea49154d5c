/*
 * Dialog button handler that starts deleting the chats selected in ChatListEditActivity, running
 * the delete task on the BASEACTIVITY thread pool.
 */
package jp.quatenex.line.androig.activity.chatlist;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

final class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final ChatListEditActivity activity;

  DeleteConfirmListener(ChatListEditActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ChatListEditActivity editActivity = this.activity;
    // which is not checked, so any button wired to this listener proceeds; a null or empty
    // selection does nothing.
    if ((editActivity.selectedChats != null) && (editActivity.selectedChats.size() != 0))
    {
      // Brings the adapter's data up to date on this thread before the delete task is queued.
      editActivity.adapter.updateIfChanged();
      ThreadPools.getExecutor(ExecutorType.BASEACTIVITY).execute(new ChatListEditDeleteTask(editActivity));
    }
  }
}
