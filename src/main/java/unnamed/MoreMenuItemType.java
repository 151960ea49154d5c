package unnamed;

import android.util.SparseArray;

public enum MoreMenuItemType
{
    NORMAL(0),
    MY_HOME(1),
    ADD_FRIENDS(2),
    /**
     * This shares value 2 with ADD_FRIENDS. The static block keeps the first constant of a value, so
     * fromValue(2) returns ADD_FRIENDS.
     */
    TIMELINE(2),
    NOTICE(3),
    STICKER_SHOP(4),
    OFFICIAL_ACCOUNT(5),
    CATEGORY_TOP(6),
    THEME_SHOP(7),
    SETTINGS(8),
    CALL(9);

    public final int VALUE;
    private static final SparseArray<MoreMenuItemType> BY_VALUE = new SparseArray(values().length);

    private MoreMenuItemType(int value)
    {
        this.VALUE = value;
    }

    /**
     * Returns null for a value with no constant, such as 10.
     */
    public static MoreMenuItemType fromValue(int value) {
        return (MoreMenuItemType)BY_VALUE.get(value);
    }

    static
    {
        for (MoreMenuItemType item : values())
            if (BY_VALUE.get(item.VALUE) == null)
                BY_VALUE.put(item.VALUE, item);
    }
}
