/*
 * Reacts to contact and group events for the member tab, and ignores each event while the activity
 * is finishing. Without a group record the activity is closed. For group records, the event clears
 * the member list when it shows that the current user left or was kicked out of this group;
 * otherwise it may reload the members.
 */
package jp.quatenex.line.androig.activity.grouphome;

import java.util.List;

import unnamed.AccountSession;
import unnamed.ContactChangeListener;
import unnamed.HomeRecord2;
import unnamed.ListParser;
import unnamed.MyHomeHelper;
import unnamed.Operation;
import unnamed.RequestType3;

final class GroupEventListener implements ContactChangeListener {
    final MemberTab tab;
    GroupEventListener(MemberTab memberTab) {
        tab = memberTab;
    }

    @Override
    public final void postOperation(Operation operation) {
        if (!tab.activity.isFinishing()) {
            HomeRecord2 groupHomeRecord = tab.host.getGroupData();
            if (groupHomeRecord == null) {
                tab.activity.runOnUiThread(new FinishActivityRunnable(this));
            } else if (groupHomeRecord.isGroup) {
                boolean removedFromGroup;
                RequestType3 operationType = operation.type;
                String groupId = MyHomeHelper.getNotificationText(operation);
                // Only events whose id matches this group's mid can mean removal. Example:
                // NOTIFIED_KICKOUT_FROM_GROUP for this group whose param3 list lacks the user's
                // own mid is not a removal, but the matching id still reloads the members below.
                if (groupId == null || !groupId.equals(groupHomeRecord.mid)) {
                    removedFromGroup = false;
                } else if (operationType == RequestType3.LEAVE_GROUP) {
                    removedFromGroup = true;
                } else if (operationType == RequestType3.NOTIFIED_KICKOUT_FROM_GROUP) {
                    List<String> mids = ListParser.parse(operation.param3);
                    String myMid = AccountSession.getInstance().getMyMid();
                    removedFromGroup = mids != null && mids.contains(myMid);
                } else {
                    removedFromGroup = false;
                }
                if (removedFromGroup) {
                    tab.activity.runOnUiThread(new RefreshListRunnable(this));
                } else if (operationType == RequestType3.NOTIFIED_UPDATE_PROFILE ||
                        operationType == RequestType3.UPDATE_PROFILE ||
                        (groupId != null && groupId.equals(groupHomeRecord.mid))) {
                    tab.startMemberLoad();
                }
            }
        }
    }
}
