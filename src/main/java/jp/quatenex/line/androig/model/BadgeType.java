/*
 * Enumerates badge kinds, each pairing an integer code with a resource id; a lookup table filled
 * once at class load maps codes back to constants.
 */
package jp.quatenex.line.androig.model;

import android.util.SparseArray;

public enum BadgeType
{
    OFF(-1, -1),
    NEW(0, 2130841459),
    UPDATE(1, 2130841462),
    EVENT(2, 2130841457);

    private static final SparseArray<BadgeType> byCode;
    final int code;
    final int resId;

    private BadgeType(int i, int j)
    {
        code = i;
        resId = j;
    }

    public static BadgeType fromCode(int i)
    {
        // A code with no constant, such as 3, gives null; -1 gives OFF.
        return byCode.get(i);
    }

    static 
    {
        byCode = new SparseArray<>(values().length);
        BadgeType[] abadgetype = values();
        for (BadgeType badgetype : abadgetype)
        {
            byCode.put(badgetype.code, badgetype);
        }
    }
}
