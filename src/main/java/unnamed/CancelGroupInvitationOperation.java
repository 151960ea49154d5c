/*
 * Cancels pending invitations to a group. doRequest sends the group id and mids, and
 * CancelInvitationCallback reports the result. On a received operation, process reads the group id
 * from param1 and the canceled mids from param3, updates the stored members, and deletes the chat
 * room when the current user is among the canceled. If the current user is still an accepted
 * member with a room, it then sends a room message naming the canceled mids.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class CancelGroupInvitationOperation extends RequestOperation
{
    private final ChatBo groupStore;
    private final GroupRepository groupMessageCache;

    private final List<String> canceledMids;
    private final String groupId;

    public CancelGroupInvitationOperation(ChatBo groupStore, GroupRepository groupMessageCache)
    {
        super(RequestType3.CANCEL_INVITATION_GROUP, false);
        this.groupStore = groupStore;
        this.groupMessageCache = groupMessageCache;
        // The received-operation form keeps an empty id and list; process reads both from the
        // operation instead.
        this.groupId = "";
        this.canceledMids = Collections.emptyList();
    }

    public CancelGroupInvitationOperation(String groupId, List<String> mids, OperationCallback callback)
    {
        super(RequestType3.CANCEL_INVITATION_GROUP, callback);
        this.groupStore = new ChatBo();
        this.groupMessageCache = new GroupRepository(MyProfileCache.getMyProfile().getMid());
        this.groupId = groupId;
        this.canceledMids = mids;
    }

    public static String getGroupId(Operation commandMessage)
    {
        return commandMessage.param1;
    }

    @Override
    protected final void doRequest(int seq)
    {
        ServiceLocator.getNormal().cancelGroupInvitation(getReqSeq(), groupId, canceledMids, new CancelInvitationCallback(this, (byte)0));
    }

    @Override
    protected final boolean process(Operation commandMessage)
    {
        String groupId = getGroupId(commandMessage);
        // The canceled mids are parsed from param3.
        List<String> canceledMids = ListParser.parse(commandMessage.param3);
        if (TextUtils.isEmpty(groupId))
        {
            // A missing group id only logs a warning, and the method still returns true.
            AsyncLogger.warn(commandMessage, "groupId(param1) is null");
        }
        else
        {
            if (canceledMids.isEmpty())
            {
                // An empty list likewise only warns and returns true, with nothing updated.
                AsyncLogger.warn(commandMessage, "canceledMids(param2) is null");
            }
            else
            {
                String myMid = AccountSession.getProfile().getBirthday();
                // Members are updated before either check below runs.
                groupMessageCache.updateMembers(groupId, canceledMids);
                if (canceledMids.contains(myMid))
                {
                    ChatBo.deleteChatRoom2(groupId);
                }
                long timestamp = commandMessage.createdTime;
                SQLiteDatabase readDb = DatabaseManager.getReadableDatabase2(DbType.MAIN);
                boolean acceptedMember = MembershipQuery.isAcceptedMember(readDb, groupId, myMid);
                // The room message goes out only when the current user is an accepted member and
                // the room exists; it is dated by the operation's createdTime.
                if (acceptedMember && ChatBo.hasChatRoom(groupId))
                {
                    ChatBo.sendMessageWithSenders(groupId, myMid, canceledMids, new Date(timestamp));
                }
            }
        }
        return true;
    }
}
