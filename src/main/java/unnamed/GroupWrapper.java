/*
 * Holds one chat room info object and hands it back unchanged.
 */
package unnamed;

public final class GroupWrapper
{
    private ChatRoomInfo group;

    public GroupWrapper(ChatRoomInfo group)
    {
        this.group = group;
    }

    public final ChatRoomInfo getGroup()
    {
        return this.group;
    }
}
