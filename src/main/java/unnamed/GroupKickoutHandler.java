/*
 * Handles a notification that members were removed from a group. After checking the group id, the
 * remover and a non-empty removed list, it deletes the group's call records and clears the
 * group-calling flag. It then removes the members from the stored group and may post a system
 * message naming them. It returns true in every case.
 */
package unnamed;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;

public final class GroupKickoutHandler extends AbstractReceiveOperation {
    private final GroupRepository groupService;
    private final ChatBo chatService;

    public GroupKickoutHandler(GroupRepository op) {
        super(RequestType3.NOTIFIED_KICKOUT_FROM_GROUP);
        groupService = op;
        chatService = new ChatBo();
    }

    @Override
    protected final boolean process(Operation operation) {
        String groupId = operation.param1;
        String fromMid = operation.param2;
        List<String> kickedMidList = ListParser.parse(operation.param3);

        if (StringUtils.isEmpty(groupId)) {
            AsyncLogger.warn(operation, "groupId(param1) is null");
        } else if (StringUtils.isEmpty(fromMid)) {
            AsyncLogger.warn(operation, "fromMid(param2) is null");
        } else if (kickedMidList.isEmpty()) {
            AsyncLogger.warn(operation, "kickedMidList(param3) is null");
        } else {
            Context context = ApplicationHolder.getApplication();

            CallRecordDao.deleteByGroup(groupId, context.getString(2131169311));

            // Make sure the group chat room is not marked as having a group call
            ChatDao.setGroupCalling(groupId, false);
            groupService.updateMembers(groupId, kickedMidList);

            boolean invited = InvitationUtils.hasInvitation(groupId);

            // The system message needs an existing chat room and no pending invitation to the
            // group. The member update above runs regardless.
            if (ChatBo.hasChatRoom(groupId) && !invited)
                ChatBo.sendMessageWithSendTime(
                        groupId,
                        fromMid,
                        kickedMidList,
                        new Date(operation.createdTime));
        }

        return true;
    }
}
