/*
 * Snapshot of one group: id, name, creator, picture status, the join-by-ticket flag, the member
 * flag and the accepted member and invitee id lists. All fields are final and are set only from a
 * GroupInfoBuilder.
 */
package unnamed;

import java.util.List;

public final class GroupInfo
{
    private final String id;
    private final boolean member;
    private final String name;
    private final String creator;
    private final boolean preventedJoinByTicket;
    private final String pictureStatus;
    private final List<String> invitees;
    private final List<String> members;

    /**
     * Shared placeholder returned for a missing group; its id is "", so hasId is false, and every
     * other value is a builder default.
     */
    public static final GroupInfo EMPTY = (new GroupInfoBuilder("")).build();

    public final String getId()
    {
        return id;
    }

    public final boolean hasId()
    {
        return !"".equals(id);
    }

    public final boolean isMember()
    {
        return member;
    }

    public final String getName()
    {
        return name;
    }

    GroupInfo(GroupInfoBuilder builder)
    {
        id = builder.id;
        member = builder.member;
        name = builder.name;
        creator = builder.creator;
        preventedJoinByTicket = builder.preventedJoinByTicket;
        pictureStatus = builder.pictureStatus;
        // The list references are stored as given, not copied, so later changes to the builder's
        // lists show through.
        members = builder.members;
        invitees = builder.invitees;
    }

    public final boolean isPreventedJoinByTicket()
    {
        return preventedJoinByTicket;
    }

    public final String getPictureStatus()
    {
        return pictureStatus;
    }

    public final List<String> getInvitees()
    {
        return invitees;
    }

    public final List<String> getMembers()
    {
        return members;
    }

}
