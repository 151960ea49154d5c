/*
 * Menu actions, each carrying an integer code. The codes run 0 to 4 and then 10 and 11, so a code
 * differs from the constant's ordinal. byCode maps each code to its constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum AlbumMenuType
{
    ADDED(0),
    TAKEN(1),
    UPDATE_NAME(2),
    DELETE_ALBUM(3),
    SAVE_PHOTO(4),
    ALL_NOTE(10),
    FAVORITE_NOTES(11);

    private static final Map<Integer, AlbumMenuType> byCode = new HashMap();
    private final int code;

    /**
     * Enum constants are created before this block runs, so values() already holds all seven.
     */
    static
    {
        AlbumMenuType[] arrayOfAlbumMenuType = values();
        int i = arrayOfAlbumMenuType.length;
        for (int j = 0; j < i; j++)
        {
            AlbumMenuType localAlbumMenuType = arrayOfAlbumMenuType[j];
            byCode.put(Integer.valueOf(localAlbumMenuType.code), localAlbumMenuType);
        }
    }

    private AlbumMenuType(int paramInt)
    {
        this.code = paramInt;
    }
}
