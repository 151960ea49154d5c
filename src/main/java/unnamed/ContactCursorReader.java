package unnamed;

import android.database.Cursor;

/**
 * Adds the membership columns read from membership-joined cursors.
 */
public interface ContactCursorReader extends jp.quatenex.line.androig.customview.friend.FriendRowDataSource<Cursor> {
    public abstract String getMembershipMid(Cursor cursor);

    public abstract boolean isAccepted(Cursor cursor);
}
