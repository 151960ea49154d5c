/*
 * Immutable holder for one chat's display data: id, name, picture, member count and member mids,
 * the backing ChatRoom, its ChatType and two flags. The cache handler stores only instances marked
 * cacheable.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.model.ChatType;

public final class ChatInfo
{
    private final boolean cacheable;
    private final String id;
    private final String name;
    private final String pictureUrl;
    private final int memberCount;
    private final List<String> memberMids;
    private final ChatType type;
    public final ChatRoom chatData;
    private final boolean owner;

    ChatInfo(String id, String name, String pictureUrl, int memberCount, List<String> memberMids, 
            boolean cacheable, ChatRoom chatData, ChatType type, boolean owner)
    {
        this.id = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.memberCount = memberCount;
        // The list is kept as passed, not copied, so changes made through the caller's reference
        // show through getMemberMids.
        this.memberMids = memberMids;
        this.cacheable = cacheable;
        this.type = type;
        this.chatData = chatData;
        this.owner = owner;
    }

    /**
     * Placeholder for an id with no stored data: no name or members, not cacheable, and a null
     * type, so isRoom is false.
     */
    ChatInfo(String id){
    this(id, null, null, 0, null, false, null, null, false);
    }

    public final String getId()
    {
        return id;
    }

    public final String getName()
    {
        return name;
    }

    public final String getDisplayName()
    {
        return name;
    }

    public final int getMemberCount()
    {
        return memberCount;
    }

    public final List<String> getMemberMids()
    {
        return memberMids;
    }

    public final String getPictureUrl()
    {
        return pictureUrl;
    }

    public final boolean isCacheable()
    {
        return cacheable;
    }

    public final boolean isRoom()
    {
        return type == ChatType.ROOM;
    }

    public final boolean isOwner()
    {
        return owner;
    }

}
