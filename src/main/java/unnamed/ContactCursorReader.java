package unnamed;

import android.database.Cursor;

/**
 * Adds the membership columns read from membership-joined cursors.
 */
public interface ContactCursorReader extends jp.quatenex.line.androig.customview.friend.FriendRowDataSource<Cursor> {
    public abstract String getMembershipMid(Cursor cursor);

    public abstract boolean isAccepted(Cursor cursor);

    /**
     * The mid of the row's contact (m_id), or the membership mid when the row has no contacts
     * row (the LEFT join leaves m_id empty).
     */
    default String getMid(Cursor cursor) {
        String mid = CursorUtils2.getColumnString(cursor, "m_id");
        return mid != null ? mid : getMembershipMid(cursor);
    }

    /** The SNS user id of a row of the SNS friends table (the key its sync compares by). */
    static String readMid(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(SnsFriendsTable.SNS_USER_ID.name));
    }

    /** The name of a row of the SNS friends table. */
    static String readName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(SnsFriendsTable.NAME.name));
    }

    /** The home of the row's member: a user's home is keyed by the user's mid. */
    default String getHomeId(Cursor cursor) {
        return getMid(cursor);
    }
}
