/*
 * Watches operations while the invite-member screen is open. It shows the group alert when a group
 * the activity shows is left, or when the current account is kicked from it. Null operations or
 * types, and a finishing activity, are ignored.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.Handler;

import java.util.List;

import unnamed.AccountSession;
import unnamed.GroupChecker;
import unnamed.HandlerOperationListener;
import unnamed.LeaveGroupTask;
import unnamed.ListParser;
import unnamed.Operation;

final class GroupInviteMemberNotificationHandler extends HandlerOperationListener {

    final GroupInviteMemberActivity activity;

    GroupInviteMemberNotificationHandler(GroupInviteMemberActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }
    
    @Override
    public final void onOperation(Operation operation) {
        if (operation != null && operation.type != null && !activity.isFinishing()) {
            switch (operation.type) {
            case LEAVE_GROUP: {
                // The group id comes from LeaveGroupTask's response, and the alert shows only if
                // the activity reports that group.
                if (activity.isAppearedInGroup(LeaveGroupTask.getResponseGroupId(operation))) {
                    GroupChecker.showGroupAlert(activity);
                }
                break;
            }
            case NOTIFIED_KICKOUT_FROM_GROUP: {
                String groupId = operation.param1;
                // param1 is the group id and param3 the list of kicked mids; a null parse result
                // leaves the alert unshown.
                List<String> uids = ListParser.parse(operation.param3);
                if (activity.isAppearedInGroup(groupId)) {
                    String myUid = AccountSession.getInstance().getMid();
                    if (uids != null && uids.contains(myUid)) {
                        GroupChecker.showGroupAlert(activity);
                    }
                }
                break;
            }
            default:
                break;
            }
        }
    }
}
