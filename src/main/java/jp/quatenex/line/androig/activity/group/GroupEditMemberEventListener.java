/*
 * Reacts to group operations for GroupEditMemberActivity, delivered through the Handler given to
 * HandlerOperationListener. Each group-change type pulls out a group id and passes it to
 * handleGroupChanged. The user's own requests use a type-specific helper for the id, and
 * notifications read it from param1. Leaving a group and being kicked are handled apart: they
 * check isCurrentGroup and then either show GroupChecker's alert or reapply the search text.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.Handler;

import java.util.List;

import unnamed.AccountSession;
import unnamed.CancelGroupInvitationOperation;
import unnamed.GroupChecker;
import unnamed.GroupInviteHandler;
import unnamed.GroupUpdate;
import unnamed.HandlerOperationListener;
import unnamed.InviteIntoGroupTask;
import unnamed.KickoutFromGroupTask;
import unnamed.LeaveGroupTask;
import unnamed.ListParser;
import unnamed.Operation;

final class GroupEditMemberEventListener extends HandlerOperationListener {

    final GroupEditMemberActivity activity;

    GroupEditMemberEventListener(GroupEditMemberActivity groupEditMemberActivity, Handler handler) {
        super(handler);
        this.activity = groupEditMemberActivity;
    }

    /**
     * Only NOTIFIED_UNREGISTER_USER acts without first resolving a group id.
     */
    @Override
    public final void onOperation(Operation operation) {
        // Operations without a type are dropped, and so is every operation once the activity is
        // finishing, so no screen work runs on a closing activity.
        if (operation == null || operation.type == null || this.activity.isFinishing()) {
            return;
        }
        String groupId = "";
        switch (operation.type) {
            case CANCEL_INVITATION_GROUP:
                groupId = CancelGroupInvitationOperation.getGroupId(operation);
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case NOTIFIED_CANCEL_INVITATION_GROUP:
                groupId = operation.param1;
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case LEAVE_GROUP:
                groupId = LeaveGroupTask.getResponseGroupId(operation);
                // Unlike the other own-request cases, leaving only matters for the group on
                // screen, and then only the alert is shown; handleGroupChanged is not called.
                if (this.activity.isCurrentGroup(groupId)) {
                    GroupChecker.showGroupAlert(this.activity);
                    return;
                }
                return;
            case NOTIFIED_LEAVE_GROUP:
                groupId = operation.param1;
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case UPDATE_GROUP:
                groupId = GroupUpdate.extractGroupMid(operation);
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case NOTIFIED_UPDATE_GROUP:
                groupId = operation.param1;
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case INVITE_INTO_GROUP:
                groupId = InviteIntoGroupTask.getResponseGroupId(operation);
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case NOTIFIED_INVITE_INTO_GROUP:
                groupId = GroupInviteHandler.getGroupId(operation);
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case KICKOUT_FROM_GROUP:
                groupId = KickoutFromGroupTask.getResponseGroupId(operation);
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case NOTIFIED_KICKOUT_FROM_GROUP:
                groupId = operation.param1;
                // A null list from param3 is treated like a list without the user's mid.
                List<String> memberList = ListParser.parse(operation.param3);
                if (this.activity.isCurrentGroup(groupId)) {
                    // Example: a kicked list of [a, b] with the user's mid b shows the alert; with
                    // mid c, applySearchText runs instead.
                    if (memberList == null || !memberList.contains(AccountSession.getSession().getMyMid())) {
                        this.activity.applySearchText();
                        return;
                    } else {
                        GroupChecker.showGroupAlert(this.activity);
                        return;
                    }
                }
                return;
            case NOTIFIED_ACCEPT_GROUP_INVITATION:
                groupId = operation.param1;
                GroupEditMemberActivity.handleGroupChanged(this.activity, groupId);
                return;
            case NOTIFIED_UNREGISTER_USER:
                // Runs applySearchText without any group check.
                this.activity.applySearchText();
                return;
            // Other operation types are ignored.
            default:
                return;
        }
    }
}
