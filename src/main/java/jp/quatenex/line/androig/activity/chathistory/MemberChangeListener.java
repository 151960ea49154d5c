/*
 * Turns every contact change operation into a reload of the member list. The operation itself is
 * not read, and the reload runs later as a task posted to the given handler, not on the calling
 * thread.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Handler;

import unnamed.ContactChangeListener;
import unnamed.Operation;

/**
 * Membership and profile events reload the member list; the reload starts on the activity's
 * handler.
 */
final class MemberChangeListener implements ContactChangeListener
{
    final ChatMemberListActivity activity;
    final Handler handler;

    MemberChangeListener(ChatMemberListActivity activity, Handler handler)
    {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void postOperation(Operation operation)
    {
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                // The screen may have closed before the posted task runs.
                if (!activity.isFinishing())
                {
                    activity.loadMembers();
                }
            }
        });
    }
}
