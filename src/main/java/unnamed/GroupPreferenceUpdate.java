/*
 * Sends a group's preference changes to the server and applies group preferences received in the
 * operation log to the local group table. A request builds a map from its flagged fields in
 * doRequest; the reply continues in GroupPreferenceUpdateCallback and, when marking a favorite, in
 * GroupPreferenceFetchCallback. A received entry fetches the group named by param1 and passes it
 * to applyPreferences, which GroupPreferenceFetchCallback also calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class GroupPreferenceUpdate extends RequestOperation
{
    String groupId;
    /**
     * The has* flags choose which keys doRequest sends; the request constructor sets
     * hasInvitationTicket false and hasFavoriteTimestamp true.
     */
    boolean hasInvitationTicket;
    String invitationTicket;
    boolean hasFavoriteTimestamp;
    boolean favorite;

    public GroupPreferenceUpdate()
    {
        super(RequestType3.UPDATE_GROUPPREFERENCE, false);
    }

    public GroupPreferenceUpdate(String groupId, String invitationTicket, boolean favorite, OperationCallback callback)
    {
        super(RequestType3.UPDATE_GROUPPREFERENCE, callback);
        this.groupId = groupId;
        hasInvitationTicket = false;
        this.invitationTicket = invitationTicket;
        hasFavoriteTimestamp = true;
        this.favorite = favorite;
    }

    @Override
    protected final void doRequest(int i)
    {
        // The group must exist locally; otherwise the request fails at once with
        // IllegalArgumentException and no server call is made.
        if (GroupTable.getGroup(groupId) != null)
        {
            Map<GroupPreferenceKey,String> attrs = new HashMap<>();
            if (hasFavoriteTimestamp)
            {
                // The favorite flag is sent as the text "true" or "false".
                attrs.put(GroupPreferenceKey.FAVORITE_TIMESTAMP, favorite ? "true" : "false");
            }
            if (hasInvitationTicket)
            {
                attrs.put(GroupPreferenceKey.INVITATION_TICKET, invitationTicket);
            }
            ServiceLocator.getNormal().updateGroupPreference(getReqSeq(), groupId, attrs, new GroupPreferenceUpdateCallback(this));
            return;
        } else
        {
            notifyError(new IllegalArgumentException((new StringBuilder("groupDto is null. groupId=")).append(groupId).toString()));
            return;
        }
    }

    @Override
    protected final boolean process(Operation oplog)
        throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
    {
        String groupId;
        Group groupDto;
        groupDto = null;
        groupId = oplog.param1;
        try
        {
            groupDto = ServiceLocator.getNormal().getGroup(groupId);
        }
        catch (ServiceException e)
        {
            // INVALID_MID and NOT_A_MEMBER mean the group can't be read, so the entry counts as
            // handled; a null code or any other code rethrows.
            if (e.code != null) switch (e.code)
            {
            case INVALID_MID:
            case NOT_A_MEMBER:
                return true;
            }
            throw e;
        }
        return applyPreferences(groupId, groupDto);
    }

    static boolean applyPreferences(String groupId, Group groupDto)
    {
        // Missing server preferences or a group not stored locally both return true with nothing
        // written.
        if (groupDto == null || groupDto.preference == null)
        {
            return true;
        }
        ChatRoom room = GroupTable.getGroup(groupId);
        if (room == null)
        {
            return true;
        }
        // The ticket counts as updated when the local one is empty and the server's is not, or the
        // local one is non-empty and differs: local "" with server "abc" gives true, local "abc"
        // with server null gives true, both empty gives false.
        boolean inviteTicketUpdated = StringUtils.isEmpty(room.getInviteTicket()) && StringUtils.isNotEmpty(groupDto.preference.invitationTicket) || StringUtils.isNotEmpty(room.getInviteTicket()) && !room.getInviteTicket().equals(groupDto.preference.invitationTicket);
        // The changed flag passed for the favorite is whether the room's joined time differs from
        // the server's favoriteTimestamp.
        GroupTable.updateFavorite(groupId, room.getJoinedTime() != groupDto.preference.favoriteTimestamp, groupDto.preference.favoriteTimestamp, inviteTicketUpdated, groupDto.preference.invitationTicket);
        return true;
    }
}
