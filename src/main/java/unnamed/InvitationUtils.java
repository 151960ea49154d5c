/*
 * Group invitation helpers. Fetching a ticket runs InvitationTicketTask on the base activity
 * executor, and the checks read the locally stored group to see whether the role is ON_INVITATION.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class InvitationUtils {
    public static void fetchInvitationTicket(Activity activity, String groupMid, ResultCallback6<String> cb) {
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getBaseActivityExecutor().execute(new InvitationTicketTask(groupMid, activity, cb));
    }

    /**
     * Returns null for a null or empty id; otherwise it returns the ids that
     * MembershipQuery.getAcceptedIds gives for it with both flags true.
     */
    public static List<String> parseInvitationCandidates(String invitationId) {
        if (TextUtils.isEmpty(invitationId)) {
            return null;
        }
        new MembershipQuery();
        List<String> creatorIdList = MembershipQuery.getAcceptedIds(invitationId, true, true);
        return creatorIdList;
    }

    /**
     * An empty id, or a group that GroupTable returns as null, yields false.
     */
    public static boolean hasInvitation(String groupMid) {
        return !TextUtils.isEmpty(groupMid) && isOnInvitation(GroupTable.getGroup(groupMid));
    }

    public static boolean isOnInvitation(ChatRoom group) {
        return (group != null && group != null && group.getRole() == MemberStatus.ON_INVITATION) ? true : false;
    }
}
