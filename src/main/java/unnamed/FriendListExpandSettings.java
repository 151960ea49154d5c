/*
 * Per-section expand or collapse state of the friend list, keyed by an int section type.
 * getExpandSettingKey maps types 0 to 6 to GeneralKey entries. Values are memoized in a static
 * SparseArray, which both the getter and the setter fill. Types without a key read as expanded and
 * cannot be changed.
 */
package unnamed;

import android.util.SparseArray;

public final class FriendListExpandSettings {


    /**
     * Entries are never removed, so after the first read a type's value always comes from here.
     */
    private static final SparseArray<Boolean> expandCache = new SparseArray();

    public static boolean isFriendListExpanded(int type) {
        Boolean expand;
        GeneralKey key;
        if ((expand = expandCache.get(type)) != null) {
            return expand;
        } else {
            if ((key = getExpandSettingKey(type)) != null) {
                expand = GeneralKeyValueCache.getBoolean(key, true);
            } else {
                // Unmapped types count as expanded, and that result is cached too.
                expand = true;
            }

            expandCache.put(type, expand);
            return expand;
        }
    }

    public static boolean setFriendListExpanded(int type, boolean expand) {
        GeneralKey key;
        if ((key = getExpandSettingKey(type)) != null) {
            GeneralKeyValueCache.setBooleanAsync(key, expand);
            // The write is asynchronous, but the cache is updated at once so the next read sees
            // the new value.
            expandCache.put(type, expand);
            return true;
        } else {
            // Signals an unmapped type; nothing is cached or stored.
            return false;
        }
    }

    private static GeneralKey getExpandSettingKey(int type) {
        GeneralKey key = null;
        switch (type) {
            case 0:
                key = GeneralKey.FRIENDLIST_EXPAND_MINE;
                break;
            case 1:
                key = GeneralKey.FRIENDLIST_EXPAND_GROUP_INVITE;
                break;
            case 2:
                key = GeneralKey.FRIENDLIST_EXPAND_NEW;
                break;
            case 3:
                key = GeneralKey.FRIENDLIST_EXPAND_FAVORITE;
                break;
            case 4:
                key = GeneralKey.FRIENDLIST_EXPAND_GROUP;
                break;
            case 5:
                key = GeneralKey.FRIENDLIST_EXPAND_FRIEND;
                break;
            case 6:
                key = GeneralKey.FRIENDLIST_EXPAND_RECOMMEND_FRIEND;
                break;
            default:
                key = null;
        }
        return key;
    }
}
