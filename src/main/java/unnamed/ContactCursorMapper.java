/*
 * Exposes one row of a contacts Cursor through FriendRowDataSource, turning column values into the
 * fields a friend row shows. Values are read from the cursor's current row, so the caller
 * positions the cursor first. The class keeps no state, and ContactDao2 holds one shared instance.
 * Columns are read by name, either through CursorUtils2 with a default or directly with
 * Cursor.getString, and three private helpers catch exceptions and return false or null.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.customview.friend.RowType;
import jp.quatenex.line.androig.music.ProfileMusic;

final class ContactCursorMapper implements FriendRowDataSource<Cursor>
{
    @Override
    public final boolean isSelectable(final Cursor cursor) {
        // True while the row's highlight time is now or later; a missing value defaults to 0 and
        // so gives false.
        return ContactDao2.isBeforeNow(CursorUtils2.getColumnLong(cursor, "profile_update_highlight_time", 0L));
    }

    @Override
    public final RowType getRowType() {
        return RowType.FRIEND;
    }

    @Override
    public final ProfileMusic getProfileMusic(final Cursor cursor) {
        return ProfileMusic.fromJson(CursorUtils2.getColumnString(cursor, "profile_music"));
    }

    @Override
    public final String getDisplayName(final Cursor cursor) {
        return null;
    }

    @Override
    public final ContactIdType getStatus(final Cursor cursor) {
        return readContactType(cursor);
    }

    @Override
    public final int getBadgeType(final Cursor cursor) {
        return CursorUtils2.getColumnInt(cursor, "buddy_icon_type", -1);
    }

    @Override
    public final AccountType getAccountType(final Cursor cursor) {
        // A code of 0 means no account type and yields null; any other code goes through
        // AccountType.fromCode.
        final int columnInt = CursorUtils2.getColumnInt(cursor, "buddy_category", 0);
        if (columnInt != 0) {
            return AccountType.fromCode(columnInt);
        }
        return null;
    }

    @Override
    public final boolean isVerified(final Cursor cursor) {
        // Reports whether the row's status is RECOMMENDED or BLOCKED_RECOMMENDED.
        return isRecommended(cursor);
    }

    @Override
    public final boolean isBlocked(final Cursor cursor) {
        // Tests the BUDDY bit of capable_flags; a missing value defaults to 0, which gives false.
        return (CursorUtils2.getColumnInt(cursor, "capable_flags", 0) & ContactFlag.BUDDY.flag) != 0x0;
    }

    @Override
    public final boolean isFavorite(final Cursor cursor) {
        return isNormalRegistered(cursor);
    }

    @Override
    public final String getStatusMessage(final Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("status_msg"));
    }

    @Override
    public final String getSubtitle(final Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("name"));
    }

    @Override
    public final String getLabel(final Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("picture_path"));
    }

    @Override
    public final String getThumbnailUrl(final Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("picture_status"));
    }

    @Override
    public final String getName(final Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("m_id"));
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    /**
     * True only for status NORMAL with a relation other than NOT_REGISTERED; any exception while
     * reading gives false.
     */
    private static boolean isNormalRegistered(final Cursor cursor) {
        try {
            if (cursor.getInt(cursor.getColumnIndex("status")) == BlockStatus.NORMAL.code && cursor.getInt(cursor.getColumnIndex("relation")) != RelationType.NOT_REGISTERED.code) {
                return true;
            }
        }
        catch (Exception ex) {}
        return false;
    }

    private static boolean isRecommended(final Cursor cursor) {
        try {
            return cursor.getInt(cursor.getColumnIndex("status")) == BlockStatus.RECOMMENDED.code || cursor.getInt(cursor.getColumnIndex("status")) == BlockStatus.BLOCKED_RECOMMENDED.code;
        }
        catch (Exception ex) {
            return false;
        }
    }

    private static ContactIdType readContactType(final Cursor cursor) {
        // A missing contact_type defaults to -1 before conversion, and if fromCode throws, null is
        // returned.
        final int columnInt = CursorUtils2.getColumnInt(cursor, "contact_type", -1);
        try {
            return ContactIdType.fromCode(columnInt);
        }
        catch (Exception ex) {
            return null;
        }
    }
}
