package jp.quatenex.line.androig.activity.choosemember;

import android.os.Handler;

import java.util.Collections;

import unnamed.HandlerOperationListener;
import unnamed.Operation;

/**
 * Contact changes while the screen is open: the list is read again in the background and the
 * chip of the changed contact is redrawn (or dropped when it is no longer a friend).
 */
final class ChooseMemberContactListener extends HandlerOperationListener
{
    final ChooseMemberActivity activity;

    ChooseMemberContactListener(ChooseMemberActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onOperation(Operation operation)
    {
        if(activity.isFinishing() || activity.memberAdapter == null)
            return;
        activity.cancelLoadTask();
        activity.loadTask = new LoadMembersTask(activity);
        activity.loadTask.execute();
        if(operation != null && operation.param1 != null)
            activity.refreshSelectedMembers(Collections.singletonList(operation.param1));
        else
            activity.refreshSelectedMembers(Collections.<String>emptyList());
    }
}
