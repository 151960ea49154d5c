/*
 * Row data source for the group rows of the favorites cursor. Most methods return fixed values
 * such as null, false or -1. The name, thumbnail and subtitle come from columns of the Cursor
 * passed as obj. Every row is reported as a GROUP row, as a favorite, and as not selectable.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.customview.friend.RowType;
import jp.quatenex.line.androig.music.ProfileMusic;

final class NullFriendAdapter implements FriendRowDataSource
{
    @Override
    public boolean isSelectable(Object obj)
    {
        return false;
    }

    @Override
    public RowType getRowType()
    {
        return RowType.GROUP;
    }

    @Override
    public ProfileMusic getProfileMusic(Object obj)
    {
        return null;
    }

    @Override
    public String getDisplayName(Object obj)
    {
        return null;
    }

    @Override
    public ContactIdType getStatus(Object obj)
    {
        return null;
    }

    @Override
    public int getBadgeType(Object obj)
    {
        return -1;
    }

    @Override
    public AccountType getAccountType(Object obj)
    {
        return null;
    }

    @Override
    public boolean isVerified(Object obj)
    {
        return false;
    }

    @Override
    public boolean isBlocked(Object obj)
    {
        return false;
    }

    /**
     * Always true, since the list query only returns groups with a positive favorite_timestamp.
     */
    @Override
    public boolean isFavorite(Object obj)
    {
        return true;
    }

    @Override
    public String getStatusMessage(Object obj)
    {
        return null;
    }

    @Override
    public String getSubtitle(Object obj)
    {
        Cursor cursor = (Cursor)obj;
        // In group rows, name holds groups.name, which the list query maps onto this column.
        return cursor.getString(cursor.getColumnIndex("name"));
    }

    @Override
    public String getLabel(Object obj)
    {
        return null;
    }

    @Override
    public String getThumbnailUrl(Object obj)
    {
        Cursor cursor = (Cursor)obj;
        // Reads picture_status, which group rows fill from groups.picture_status; picture_path is
        // always null for them.
        return cursor.getString(cursor.getColumnIndex("picture_status"));
    }

    @Override
    public String getName(Object obj)
    {
        Cursor cursor = (Cursor)obj;
        // Returns m_id, which in group rows holds groups.id; getDisplayName, by contrast, returns
        // null.
        return cursor.getString(cursor.getColumnIndex("m_id"));
    }

    @Override
    public boolean isSelected()
    {
        return false;
    }
}
