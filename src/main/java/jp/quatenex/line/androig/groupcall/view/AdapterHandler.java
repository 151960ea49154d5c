/*
 * Handles delayed messages posted by the member adapter. A what code of 2000 carries a group call
 * member. Once that member reports itself expired, the remaining queued 2000 messages for it are
 * dropped, and the adapter re-sorts and notifies its observers.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.GroupCallMember;

final class AdapterHandler extends Handler
{
    final GroupCallMemberAdapter owner;

    public AdapterHandler(final GroupCallMemberAdapter owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        if (message.what == 2000) {
            final GroupCallMember groupCallMember = (GroupCallMember)message.obj;
            // A message whose member is not yet expired does nothing, so the member stays in its
            // place until a later message finds it expired.
            if (groupCallMember != null && groupCallMember.isExpired()) {
                this.removeMessages(2000, (Object)groupCallMember);
                this.owner.sortAndNotify();
            }
        }
    }
}
