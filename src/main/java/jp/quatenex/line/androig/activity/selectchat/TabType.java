package jp.quatenex.line.androig.activity.selectchat;

/**
 * The pages of the chat picker, in page order: friends, groups, chats.
 */
public enum TabType
{
    FRIEND,
    GROUP,
    TALK;

    /** The page at position; positions outside the pages give FRIEND. */
    public static TabType forPosition(int position)
    {
        TabType[] values = values();
        return position >= 0 && position < values.length ? values[position] : FRIEND;
    }
}
