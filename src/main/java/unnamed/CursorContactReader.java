/*
 * Reads member rows from MembershipQuery cursors. Column-backed methods read the named column from
 * the current row and return null when the cursor is null or closed, and the other methods return
 * fixed values. MembershipQuery keeps one shared instance and reads member mids through getName.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.customview.friend.RowType;
import jp.quatenex.line.androig.music.ProfileMusic;

final class CursorContactReader implements ContactCursorReader{
    @Override
    public final boolean isSelectable(Cursor cursor)
    {
        // Rows are never selectable or selected and have no music, display name, status or account
        // type. Their badge type is -1, and they are never verified or blocked.
        return false;
    }

    @Override
    public final RowType getRowType()
    {
        return RowType.FRIEND;
    }

    @Override
    public final ProfileMusic getProfileMusic(Cursor cursor)
    {
        return null;
    }

    @Override
    public final String getDisplayName(Cursor cursor)
    {
        return null;
    }

    @Override
    public final ContactIdType getStatus(Cursor cursor)
    {
        return null;
    }

    @Override
    public final int getBadgeType(Cursor cursor)
    {
        return -1;
    }

    @Override
    public final AccountType getAccountType(Cursor cursor)
    {
        return null;
    }

    @Override
    public final boolean isVerified(Cursor cursor)
    {
        return false;
    }

    @Override
    public final boolean isBlocked(Cursor cursor)
    {
        return false;
    }

    @Override
    public final boolean isFavorite(Cursor cursor)
    {
        // True only when the status column equals BlockStatus.NORMAL's code; a null or closed
        // cursor gives false.
        return cursor != null && !cursor.isClosed() && cursor.getInt(cursor.getColumnIndex("status")) == (BlockStatus.NORMAL.code);
    }

    @Override
    public final String getStatusMessage(Cursor cursor)
    {
        if(cursor != null && !cursor.isClosed())
        {
            return cursor.getString(cursor.getColumnIndex("status_msg"));
        } else
        {
            return null;
        }
    }

    @Override
    public final String getSubtitle(Cursor cursor)
    {
        String name = null;
        if(cursor != null && !cursor.isClosed())
        {
            name = cursor.getString(cursor.getColumnIndex("custom_name"));
            // custom_name is used first; a null or empty value falls back to the name column.
            if(!StringUtils.isNotEmpty(name))
            {
                name = cursor.getString(cursor.getColumnIndex("name"));
            }
        }
        return name;
    }

    @Override
    public final String getLabel(Cursor cursor)
    {
        // The label is the row's picture_path value and the thumbnail URL below is its
        // picture_status value, both returned as stored.
        if(cursor != null && !cursor.isClosed())
        {
            return cursor.getString(cursor.getColumnIndex("picture_path"));
        } else
        {
            return null;
        }
    }

    @Override
    public final String getThumbnailUrl(Cursor cursor)
    {
        if(cursor != null && !cursor.isClosed())
        {
            return cursor.getString(cursor.getColumnIndex("picture_status"));
        } else
        {
            return null;
        }
    }

    @Override
    public final String getName(Cursor cursor)
    {
        if(cursor != null && !cursor.isClosed())
        {
            // Returns the member's mid from m_id, not a name; for a LEFT-joined row with no
            // contacts row this is null.
            return cursor.getString(cursor.getColumnIndex("m_id"));
        } else
        {
            return null;
        }
    }

    @Override
    public final boolean isSelected()
    {
        return false;
    }

    @Override
    public final String getMembershipMid(Cursor cursor)
    {
        String mid = null;
        if(cursor != null && !cursor.isClosed())
        {
            // A cursor without a membership_mid column gives null; only the name-search query
            // aliases that column.
            int i = cursor.getColumnIndex("membership_mid");
            if(i >= 0)
            {
                mid = cursor.getString(i);
            }
        }
        return mid;
    }

    @Override
    public final boolean isAccepted(Cursor cursor)
    {
        // Only a column value of exactly "1" counts as accepted.
        return "1".equals(CursorUtils2.getColumnString(cursor, "is_accepted"));
    }

}
