/*
 * Handles a notification that a member left a group. After checking the group id and the member
 * mid, it removes that single mid from the stored group members. When the chat room exists and no
 * invitation to the group is pending, it also posts a system message about the departure. It
 * returns true even when a param is missing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class LeaveGroupHandler extends AbstractReceiveOperation {
    private final ChatBo chatService;
    private final GroupRepository groupService;

    public LeaveGroupHandler(ChatBo chatService, GroupRepository groupService) {
        super(RequestType3.NOTIFIED_LEAVE_GROUP);
        this.chatService = chatService;
        this.groupService = groupService;
    }

    @Override
    protected final boolean process(Operation operation) {
        String groupId = operation.param1;
        String mid = operation.param2;

        if (TextUtils.isEmpty(groupId)) {
            AsyncLogger.warn(operation, "groupId(param1) is null");
        } else if (TextUtils.isEmpty(mid)) {
            AsyncLogger.warn(operation, "mid(param2) is null");
        } else {
            groupService.updateMembers(groupId, Collections.singletonList(mid));
            boolean invited = InvitationUtils.hasInvitation(groupId);

            if (ChatBo.hasChatRoom(groupId) && !invited) {
                List<String> sendTo = new ArrayList<String>();
                sendTo.add(mid);
                ChatBo.sendMessageToMembersAsync(groupId, sendTo, new Date(operation.createdTime));
            }
        }
        return true;
    }
}
