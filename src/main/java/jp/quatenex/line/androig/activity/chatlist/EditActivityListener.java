/*
 * Reacts to any contact change by posting an EditRefreshTask to the activity's handler, so the
 * refresh runs on that handler's thread whatever thread reports the operation.
 */
package jp.quatenex.line.androig.activity.chatlist;

import unnamed.ContactChangeListener;
import unnamed.Operation;

final class EditActivityListener
  implements ContactChangeListener
{
  final ChatListEditActivity activity;

  EditActivityListener(ChatListEditActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void postOperation(Operation operation)
  {
    this.activity.handler.post(new EditRefreshTask(this));
  }
}
