/*
 * Gives each sync job type a fixed code and maps codes back to constants by a linear search over
 * values().
 */
package unnamed;

public enum SyncType
{
    FULL_SYNC(0),
    SYNC_CONTACT(1),
    SYNC_GROUP(2),
    SYNC_ROOM(3),
    DELETE_FILE(4),
    SYNC_SERVERNAME(6),
    FORCE_SYNC(7),
    SYNC_ONAIR(8),
    DELETE_MORE_MENU_OLD_CACHE(9),
    SYNC_SETTINGS(10),
    SYNC_BOT_TO_BUDDY(11),
    SYNC_DELTED_STATUS_CONTACT(12),
    SYNC_BUDDY_DETAIL(13);

    private final int value;

    private SyncType(int value)
    {
       this.value = value;
    }

    public static final SyncType fromValue(int type)
    {
        SyncType syncType;
        SyncType[] types = values();
        int length = types.length;
        for (int j = 0; j < length; j++)
        {
            syncType = types[j];
            if (syncType.value == type)
              return syncType;
        }
        // Unknown codes fall back to SYNC_CONTACT instead of null. Code 5 has no constant, so
        // fromValue(5) returns SYNC_CONTACT.
        syncType = SYNC_CONTACT;
        return syncType;
    }
    
    public final int getValue()
    {
      return this.value;
    }
}
