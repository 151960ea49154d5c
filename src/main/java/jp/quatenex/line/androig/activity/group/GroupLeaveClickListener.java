/*
 * Handles the leave button. It shows progress, then runs LeaveGroupTask when a group is loaded, or
 * an AcceptGroupInvitationOperation for activity.groupId otherwise. Each path hides progress when
 * it ends and finishes the screen on success.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AcceptGroupInvitationOperation;
import unnamed.OperationExecutor;

final class GroupLeaveClickListener implements View.OnClickListener
{
    final GroupMembersActivity activity;

    GroupLeaveClickListener(GroupMembersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Progress goes up first because GroupEventHandler checks it to recognise this screen's
        // own leave; LeaveGroupTask or GroupUpdateCallback takes it down.
        activity.progressDialog.showProgress();
        if (activity.group != null)
        {
            // The single null argument is ignored by doInBackground; return keeps the accept path
            // from also running.
            new LeaveGroupTask(this).executeOnExecutor(ThreadPools.getExecutor(), new Void[] { null });
            return;
        }
        OperationExecutor.getInstance().execute(new AcceptGroupInvitationOperation(activity.groupId, new GroupUpdateCallback(activity, activity.handler)));
    }
}
