package jp.quatenex.line.androig.activity.selectchat;

import unnamed.ChatType;

/**
 * One picked entry of the chat picker, kept by id in the pager adapter's selection map: which
 * page it came from and what the selection bar shows for it.
 */
public final class SelectedItem
{
    public final TabType tabType;
    /** For TALK entries: a one-to-one chat, a room or a group. */
    public final ChatType chatType;
    public final String displayName;
    public final String thumbnailUrl;
    public final String pictureUrl;
    /** Whether sending asks for a confirmation naming the entry. */
    public final boolean selectable;

    public SelectedItem(TabType tabType, ChatType chatType, String displayName, String thumbnailUrl, String pictureUrl,
            boolean selectable)
    {
        this.tabType = tabType;
        this.chatType = chatType;
        this.displayName = displayName;
        this.thumbnailUrl = thumbnailUrl;
        this.pictureUrl = pictureUrl;
        this.selectable = selectable;
    }
}
