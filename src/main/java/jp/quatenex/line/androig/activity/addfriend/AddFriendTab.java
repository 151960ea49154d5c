/*
 * Tabs of the add-friend screen, each keyed by an int code.
 */
package jp.quatenex.line.androig.activity.addfriend;

enum AddFriendTab
{
    INVITE(0),
    QRCODE(1),
    SHAKEIT(2),
    IDSEARCH(3);

    private final int code;

    private AddFriendTab(final int code)
    {
        this.code = code;
    }

    /**
     * Linear scan; an unknown code such as 7 returns null rather than throwing.
     */
    public static final AddFriendTab fromCode(final int code)
    {
        for (final AddFriendTab tab : values())
        {
            if (tab.code == code)
            {
                return tab;
            }
        }
        return null;
    }
}
