/*
 * Accepts a group invitation and stores the group it joins, either as a request or on a received
 * operation. On a request, doRequest drops the cached chat info and sends the accept through
 * AcceptCallback, whose fetch callbacks end in saveGroupState and then notifyCallback. On a
 * received operation, process fetches the group, saves it, and, when the current user is an
 * accepted member with a chat room, sends a room message, clears the new mark and posts a received
 * notification. saveGroupState writes contacts, memberships, the group row and a home entry,
 * guarded so that a request instance writes at most once.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.ChatType;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.MessageType;
import jp.quatenex.line.androig.model.Profile;

public final class AcceptGroupInvitationOperation extends RequestOperation
{
    private final ChatBo groupStore;
    /**
     * Set only by the request constructor and read by AcceptCallback to choose which fetch to run;
     * process uses the id from the operation instead.
     */
    String groupId;


    private final Context context;

    /**
     * Flag behind saveGroupState: on a request instance, the first call sets it and any later call
     * skips the writes.
     */
    private AtomicBoolean syncInProgress;

    /**
     * This form carries no groupId; it handles received operations, which bring their own id in
     * param1.
     */
    public AcceptGroupInvitationOperation()
    {
        super(RequestType3.ACCEPT_GROUP_INVITATION, false);

        this.groupStore = new ChatBo();
        this.context = ApplicationHolder.getApplication();
        this.syncInProgress = new AtomicBoolean(false);
    }

    public AcceptGroupInvitationOperation(String groupId, OperationCallback callback)
    {
        super(RequestType3.ACCEPT_GROUP_INVITATION, callback);

        this.groupStore = new ChatBo();
        this.context = ApplicationHolder.getApplication();
        this.syncInProgress = new AtomicBoolean(false);
        this.groupId = groupId;
    }

    public static final String getGroupId(Operation commandMessage)
    {
        return commandMessage.param1;
    }

    @Override
    protected final void doRequest(int seq)
    {
        // ChatInfoCache のデータをリセット
        ChatInfoCache.getInstance().remove(groupId);

        // AcceptCallback carries the flow on to the group fetch once the server accepts.
        ServiceLocator.getNormal().acceptGroupInvitation(getReqSeq(), groupId, new AcceptCallback(this));
    }

    @Override
    protected final boolean process(Operation commandMessage) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
    {
        try
        {
            // This local shadows the field, so a received operation depends only on its own
            // param1.
            String groupId = getGroupId(commandMessage);

            Group group;
            if (GroupTable.getGroup(groupId) != null)
            {
                group = ServiceLocator.getNormal().getGroup(groupId);
            }
            else
            {
                group = ServiceLocator.getNormal().getGroup(groupId);
            }

            // ChatInfoCache のデータをリセット
            ChatInfoCache.getInstance().remove(group.id);

            // Runs before the membership check below, which then sees the acceptance that
            // saveGroupState records for the current user.
            saveGroupState(group);

            // AcceptGroupInvitation通知
            Profile profile = AccountSession.getProfile();
            // A missing profile makes acceptedMember false, so no message or notification follows.
            boolean acceptedMember = profile != null && MembershipQuery.isAcceptedMember(DatabaseManager.getReadableDatabase2(DbType.MAIN), groupId, profile.getBirthday());
            if (acceptedMember && ChatBo.hasChatRoom(groupId))
            {
                List<String> sendMids = new ArrayList<String>();
                sendMids.add(profile.getBirthday());
                // The room message names only the current user and is dated by the operation's
                // createdTime.
                ChatBo.sendMessageToRoom(unnamed.ChatType.GROUP, groupId, null, sendMids, new Date(commandMessage.createdTime));
                NewMarkStore.removeNewMark(groupId);

                // The id from getRoomField2 is used to look up an existing message; if it is empty
                // or nothing is found, a blank RECEIVED message with the group as subject is
                // built, so notifyReceived always gets one.
                String message2Id = ChatBo.getRoomField2(groupId);
                Message2 acceptGroupInvitationMessage = null;
                if (!TextUtils.isEmpty(message2Id))
                {
                    acceptGroupInvitationMessage = ChatBo.getMessageByRoomId(message2Id);
                }

                if (acceptGroupInvitationMessage == null)
                {
                    acceptGroupInvitationMessage = new Message2();
                    acceptGroupInvitationMessage.setSubject(groupId);
                    acceptGroupInvitationMessage.setPreview("");
                    acceptGroupInvitationMessage.setMessageType(MessageType.MESSAGE);
                    acceptGroupInvitationMessage.setContentType(ContentType.NONE);
                    acceptGroupInvitationMessage.setStatus(SendStatus.RECEIVED);
                }
                ChatBo.notifyReceived(context, acceptGroupInvitationMessage);
            }
        }
        catch (ServiceException e)
        {
            // A code-less exception is rethrown; NOT_A_MEMBER and INVALID_MID are swallowed, and
            // the operation still returns true.
            if (e.code == null)
            {
                throw e;
            }

            switch (e.code)
            {
            case NOT_A_MEMBER:
                // 無視
                break;

            case INVALID_MID:
                break;

            default:
                throw e;
            }
        }
        return true;
    }

    /**
     * The group could not be fetched after the invitation was accepted: operations are fetched at
     * once, so the group arrives with the server's accept operation (see process).
     */
    static void handleFetchFailure()
    {
        FetchScheduler.scheduleFromConfig().requestNow();
    }

    final void saveGroupState(Group group)
    {
        // Non-request instances always write; a request instance writes only on the first call,
        // because getAndSet returns false once and true afterwards.
        if (!isRequestInstance() || !syncInProgress.getAndSet(true))
        {
            String groupId = group.id;
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            // Invitees are stored as memberships with false and members with true, both stamped
            // with group.updatedTime; a contact row is saved only when the mid is not yet in the
            // database.
            if (group.invitees != null)
            {
                for (Contact3 contact : group.invitees)
                {
                    // DBに存在しない場合のみ保存
                    if (!ContactDao.contactExists(db, contact.mid))
                    {
                        GroupInviteHandler.saveContact(contact);
                    }
                    GroupTable.upsertMembership(groupId, contact.mid, false, group.updatedTime);
                }
            }

            if (group.members != null)
            {
                for (Contact3 contact : group.members)
                {
                    // DBに存在しない場合のみ保存
                    if (!ContactDao.contactExists(db, contact.mid))
                    {
                        GroupInviteHandler.saveContact(contact);
                    }
                    GroupTable.upsertMembership(groupId, contact.mid, true, group.updatedTime);
                }
            }

            String myMid = AccountSession.getProfile().getBirthday();

            // A new row takes its name from group.id, the MEMBER role and the local clock as
            // created time, with invitation data copied only when present; an existing row is
            // updated with MEMBER and the muted flag.
            if (GroupTable.getGroup(groupId) == null)
            {
                ChatRoom newRec = new ChatRoom();
                newRec.setUpdatedTime(group.updatedTime);
                newRec.setName(group.id);
                newRec.setNotes(group.notes);
                newRec.setImageUrl(group.imageUrl);
                newRec.setRole(MemberStatus.MEMBER);
                newRec.setCreatedTime(System.currentTimeMillis());
                newRec.setMuted(group.muted);
                if (group.invitation != null)
                {
                    newRec.setInviteTicket(group.invitation.inviteTicket);
                    newRec.setJoinedTime(group.invitation.joinedTime);
                }
                GroupTable.insertGroup(newRec);
            }
            else
            {
                GroupTable.updateGroup(groupId, false, null, false, null, true, MemberStatus.MEMBER, true, Boolean.valueOf(group.muted));
            }
            // Runs after the invitee loop, so if the current user was among the invitees and
            // upserted with false, the membership still ends as accepted.
            GroupTable.setMembershipAccepted(groupId, myMid, true);
            // Adds the home entry with false, whereas CreateGroupOperation passes true.
            GroupHomeDao.insertHome(groupId, false);
        }
    }
}
