/*
 * Exposes one row of a groups cursor to a FriendRowDataSource caller, so each Object argument must
 * be a Cursor positioned on a row whose columns include id, name, picture_status and status.
 * getName returns the id column and getSubtitle the name column. getThumbnailUrl returns
 * picture_status, and isFavorite is derived from status. Every other method returns a fixed value,
 * such as GROUP for the row type, -1 for the badge type, false or null, whatever the cursor holds.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.customview.friend.RowType;
import jp.quatenex.line.androig.music.ProfileMusic;

final class GroupCursorFriend
    implements FriendRowDataSource
{

    @Override
    public final boolean isVerified(Object obj)
    {
        return false;
    }

    @Override
    public final RowType getRowType()
    {
        return RowType.GROUP;
    }

    @Override
    public final ProfileMusic getProfileMusic(Object obj)
    {
        return null;
    }

    @Override
    public final String getDisplayName(Object obj)
    {
        return null;
    }

    @Override
    public final ContactIdType getStatus(Object obj)
    {
        return null;
    }

    @Override
    public final int getBadgeType(Object obj)
    {
        return -1;
    }

    @Override
    public final AccountType getAccountType(Object obj)
    {
        return null;
    }

    @Override
    public final boolean isBlocked(Object obj)
    {
        return false;
    }

    @Override
    public final boolean isSelectable(Object obj)
    {
        return false;
    }

    @Override
    public final boolean isFavorite(Object obj)
    {
        return isStatusZero((Cursor) obj);
    }

    @Override
    public final String getStatusMessage(Object obj)
    {
        return null;
    }

    @Override
    public final String getSubtitle(Object obj)
    {
        Cursor cursor = (Cursor) obj;
        return cursor.getString(cursor.getColumnIndex("name"));
    }

    @Override
    public final String getLabel(Object obj)
    {
        return null;
    }

    @Override
    public final String getThumbnailUrl(Object obj)
    {
        Cursor cursor = (Cursor) obj;
        return cursor.getString(cursor.getColumnIndex("picture_status"));
    }

    @Override
    public final String getName(Object obj)
    {
        Cursor cursor = (Cursor) obj;
        return cursor.getString(cursor.getColumnIndex("id"));
    }

    @Override
    public final boolean isSelected()
    {
        return false;
    }

    /**
     * Any exception while reading the column leaves i at -1, so the result is false rather than an
     * error; only a status read as exactly 0 gives true.
     */
    private static boolean isStatusZero(Cursor cursor)
    {
        int i = -1;
        try
        {
            i = cursor.getInt(cursor.getColumnIndex("status"));
        }
        catch(Exception e)
        {
        }
        return i == 0;
    }
}
