package unnamed;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;

/**
 * Invitations into a group were cancelled by another member (param2) or rejected by the invitee
 * (param2 == param3), param1 the group, param3 the mids: stored as the user's own cancel is; the
 * room line names the member who cancelled, and a rejection, having no event type, writes none.
 */
public final class GroupCancelNotifiedHandler extends AbstractReceiveOperation
{
    private final CancelGroupInvitationOperation cancel;
    private final GroupRepository groups;

    public GroupCancelNotifiedHandler(ChatBo chatBo, GroupRepository groups)
    {
        super(RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP);
        cancel = new CancelGroupInvitationOperation(chatBo, groups);
        this.groups = groups;
    }

    @Override
    protected final boolean process(Operation operation)
    {
        String groupId = operation.param1;
        List<String> mids = ListParser.parse(operation.param3);
        String myMid = AccountSession.getProfile().getBirthday();
        // Missing ids, or the user's own invitation gone: as the user's own cancel, which then writes no line.
        if (TextUtils.isEmpty(groupId) || mids.isEmpty() || mids.contains(myMid))
        {
            return cancel.process(operation);
        }
        groups.updateMembers(groupId, mids);
        if (!mids.contains(operation.param2) && ChatBo.hasChatRoom(groupId)
                && MembershipQuery.isAcceptedMember(DatabaseManager.getReadableDatabase2(DbType.MAIN), groupId, myMid))
        {
            ChatBo.sendMessageWithSenders(groupId, operation.param2, mids, new Date(operation.createdTime));
        }
        return true;
    }
}
