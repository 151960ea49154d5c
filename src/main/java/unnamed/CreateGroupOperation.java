/*
 * Creates a group, either as a request or on a received create-group operation. doRequest sends
 * the name and member mids, and CreateGroupCallback stores the returned group's id and saves it.
 * process reads the id from param1, fetches the group and saves it, swallowing NOT_A_MEMBER and
 * INVALID_MID. saveGroup inserts or updates the group row and adds a home entry, at most once on a
 * request instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CreateGroupOperation extends RequestOperation
{
    /**
     * Holds the group id, taken from group.id or param1, not the display name.
     */
    String groupName;

    /**
     * Makes saveGroup write at most once on a request instance; the first getAndSet returns false
     * and later ones return true.
     */
    private final AtomicBoolean busy;
    private String name;
    private String[] memberMids;

    public CreateGroupOperation()
    {
        super(RequestType3.CREATE_GROUP, false);
        busy = new AtomicBoolean(false);
    }

    public CreateGroupOperation(String name, String[] memberMids, OperationCallback callback)
    {
        super(RequestType3.CREATE_GROUP, callback);
        busy = new AtomicBoolean(false);
        this.name = name;
        this.memberMids = memberMids;
    }

    public final String getGroupId()
    {
        return groupName;
    }

    @Override
    protected final void doRequest(int seq)
    {
        // memberMids must be non-null, since Arrays.asList on a null array throws; only the
        // request constructor sets it.
        ServiceLocator.getNormal().createGroup(getReqSeq(), name, Arrays.asList(memberMids), new CreateGroupCallback(this));
    }

    @Override
    protected final boolean process(Operation commandMessage) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
    {
        groupName = commandMessage.param1;

        try
        {
            Group group = ServiceLocator.getNormal().getGroup(groupName);
            // A null group is skipped, and the operation still returns true.
            if (group != null)
            {
                saveGroup(group);
            }
        }
        catch (ServiceException e)
        {
            // A code-less exception is rethrown; NOT_A_MEMBER and INVALID_MID are swallowed.
            ErrorCode errorCode = e.code;
            if (errorCode == null)
            {
                throw e;
            }

            switch (errorCode)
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

    final void saveGroup(Group group)
    {
        if (!isRequestInstance() || !busy.getAndSet(true))
        {
            if (GroupTable.getGroup(group.id) == null)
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
                // Only a newly inserted group adds the current user as an accepted member. An
                // existing row is updated with the server's notes, image URL, MEMBER role and
                // muted flag.
                GroupTable.upsertMembership(group.id, AccountSession.getProfile().getBirthday(), true, group.updatedTime);
            }
            else
            {
                GroupTable.updateGroup(group.id, true, group.notes, true, group.imageUrl, true, MemberStatus.MEMBER, true, Boolean.valueOf(group.muted));
            }
            // Adds the home entry with true, whereas AcceptGroupInvitationOperation passes false.
            GroupHomeDao.insertHome(group.id, true);
        }
    }
}
