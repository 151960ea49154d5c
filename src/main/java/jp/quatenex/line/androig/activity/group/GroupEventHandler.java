/*
 * Reacts to group operations delivered through a Handler while the members screen is open. Each
 * case pulls a group id out of the operation and usually hands it to
 * GroupMembersActivity.handleGroupEvent, which decides whether it concerns the shown group. A few
 * cases act directly. A kick naming this account, or a leave that this screen did not start,
 * raises the group alert. Accepting the shown group's invitation closes the screen. A user
 * unregistering refreshes the list whatever the group.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.Handler;

import java.util.List;

import unnamed.AccountSession;
import unnamed.AcceptGroupInvitationOperation;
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

final class GroupEventHandler extends HandlerOperationListener
{
    final GroupMembersActivity activity;

    GroupEventHandler(GroupMembersActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onOperation(Operation operation)
    {
        // Operations without a type are ignored, and so is everything once the activity is
        // finishing, so no case touches a closing screen.
        if (operation != null && operation.type != null && !activity.isFinishing())
        {
            switch (operation.type)
            {
            // The non-notified types read the group id through a type-specific helper, while every
            // NOTIFIED_ type except the invite one takes it from param1.
            case CANCEL_INVITATION_GROUP:
            {
                String groupId = CancelGroupInvitationOperation.getGroupId(operation);
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case NOTIFIED_CANCEL_INVITATION_GROUP:
            {
                String groupId = operation.param1;
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            // Our own leave of the shown group raises the group alert instead of a refresh, unless
            // it is this screen's leave under way (its progress shows): that answer closes the
            // screen, and its operation can come first.
            case LEAVE_GROUP:
            {
                String groupId = LeaveGroupTask.getResponseGroupId(operation);
                if (GroupMembersActivity.isCurrentGroup(activity, groupId) && !activity.progressDialog.isProgressShowing())
                    GroupChecker.showGroupAlert(activity);
                break;
            }
            case NOTIFIED_LEAVE_GROUP:
            {
                String groupId = operation.param1;
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case UPDATE_GROUP:
            {
                String groupId = GroupUpdate.extractGroupMid(operation);
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case NOTIFIED_UPDATE_GROUP:
            {
                String groupId = operation.param1;
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case INVITE_INTO_GROUP:
            {
                String groupId = InviteIntoGroupTask.getResponseGroupId(operation);
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case NOTIFIED_INVITE_INTO_GROUP:
            {
                String groupId = GroupInviteHandler.getGroupId(operation);
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case KICKOUT_FROM_GROUP:
            {
                String groupId = KickoutFromGroupTask.getResponseGroupId(operation);
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case NOTIFIED_KICKOUT_FROM_GROUP:
            {
                String groupId = operation.param1;
                // param3 holds the kicked mids in a form ListParser reads; a null list matches no
                // one, so the shown group is just refreshed.
                List<String> kickedMids = ListParser.parse(operation.param3);
                // This case checks the group itself rather than using handleGroupEvent, because it
                // must also look at who was kicked; kicks in other groups are ignored.
                if (GroupMembersActivity.isCurrentGroup(activity, groupId))
                {
                    String myMid = AccountSession.getInstance().getMid();
                    // When this account is among those kicked, the alert is shown and the break
                    // skips the refresh.
                    if (kickedMids != null && kickedMids.contains(myMid))
                    {
                        GroupChecker.showGroupAlert(activity);
                        break;
                    }
                    activity.refreshMembers();
                }
                break;
            }
            case NOTIFIED_ACCEPT_GROUP_INVITATION:
            {
                String groupId = operation.param1;
                GroupMembersActivity.handleGroupEvent(activity, groupId);
                break;
            }
            case NOTIFIED_UNREGISTER_USER:
                // This type carries no group id to match, so the list is refreshed for every such
                // notification.
                activity.refreshMembers();
                break;
            case ACCEPT_GROUP_INVITATION:
            {
                String groupId = AcceptGroupInvitationOperation.getGroupId(operation);
                // Only an accept for the group this screen shows closes it.
                if (GroupMembersActivity.isCurrentGroup(activity, groupId))
                    activity.finish();
                break;
            }
            // Other operation types leave this screen unchanged.
            default:
                break;
            }
        }
    }
}
