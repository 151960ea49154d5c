/*
 * Reacts to server operations while the group form is open. It keeps the activity's member,
 * invited, existing and removed mid collections in step and refreshes the view. Group-scoped
 * operations are compared against the form's groupId before they change anything. A LEAVE_GROUP
 * operation closes the form, as does a kick-out that includes the current account. Operation types
 * without a case are ignored.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.Handler;

import java.util.List;

import unnamed.AccountSession;
import unnamed.HandlerOperationListener;
import unnamed.ListParser;
import unnamed.Operation;

final class GroupFormNotificationHandler extends HandlerOperationListener {

    final GroupFormActivity activity;

    GroupFormNotificationHandler(GroupFormActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onOperation(Operation operation) {
        String mid;
        // Null operations or types return before the switch, which would throw on a null enum.
        if (operation == null || operation.type == null) {
            return;
        }

        switch (operation.type) {
            // The form closes on this operation without checking any group id.
            case LEAVE_GROUP : {
                activity.finish();
                break;
            }
            case NOTIFIED_UPDATE_PROFILE : {
                String mid2 = operation.param1;
                // A null mid stops processing; otherwise the view refreshes only for mids present
                // in profileMap.
                if (mid2 == null) {
                    return;
                }
                if (activity.profileMap.containsKey(mid2)) {
                    activity.refreshView();
                }
                break;
            }
            case NOTIFIED_UNREGISTER_USER : {
                String mid3 = operation.param1;
                // Removes the unregistered user from each collection that holds it. memberMids and
                // invitedMids are null-checked, while existingMids and removedMids are used
                // directly. The view refreshes once if any collection changed.
                boolean needRefresh = false;
                if ((activity.memberMids != null) && activity.memberMids.contains(mid3)) {
                    activity.memberMids.remove(mid3);
                    needRefresh = true;
                }
                if ((activity.invitedMids != null) && activity.invitedMids.contains(mid3)) {
                    activity.invitedMids.remove(mid3);
                    needRefresh = true;
                }
                if (activity.existingMids.contains(mid3)) {
                    activity.existingMids.remove(mid3);
                    needRefresh = true;
                }
                if (activity.removedMids.contains(mid3)) {
                    activity.removedMids.remove(mid3);
                    needRefresh = true;
                }
                if (needRefresh) {
                    activity.refreshView();
                }
                break;
            }
            case NOTIFIED_KICKOUT_FROM_GROUP : {
                String mid4 = operation.param1;
                List<String> mids = ListParser.parse(operation.param3);
                // Continues only for this form's group id and a non-empty list of mids parsed from
                // param3.
                if ((activity.groupId == null) || !activity.groupId.equals(mid4) || mids == null || (mids.size() <= 0)) {
                    return;
                }
                // If the current account is among the kicked mids, the form closes instead of
                // updating its lists.
                if (mids.contains(AccountSession.getInstance().getMid())) {
                    activity.finish();
                    return;
                }
                // Each kicked mid leaves both members and invitees before the member list and view
                // are rebuilt.
                for (String s : mids) {
                    activity.memberMids.remove(s);
                    activity.invitedMids.remove(s);
                }
                activity.refreshMembers();
                activity.refreshView();
                break;
            }
            case NOTIFIED_ACCEPT_GROUP_INVITATION : {
                mid = operation.param1;
                String mid6 = operation.param2;
                // param1 carries the group id and param2 the accepting user's mid. That mid moves
                // into members and is dropped from invited and existing mids.
                if ((activity.groupId != null) && activity.groupId.equals(mid)) {
                    activity.memberMids.add(mid6);
                    activity.invitedMids.remove(mid6);
                    activity.existingMids.remove(mid6);
                    activity.refreshMembers();
                    activity.refreshView();
                }
                break;
            }
            case NOTIFIED_LEAVE_GROUP : {
                mid = operation.param1;
                String mid5 = operation.param2;
                // Same group check; the leaving mid is dropped from members, invitees and existing
                // mids.
                if ((activity.groupId != null) && activity.groupId.equals(mid)) {
                    activity.memberMids.remove(mid5);
                    activity.invitedMids.remove(mid5);
                    activity.existingMids.remove(mid5);
                    activity.refreshMembers();
                    activity.refreshView();
                }
                break;
            }
            default:
                break;
        }
    }
}
