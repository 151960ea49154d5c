/*
 * Wraps a membership cursor and reads the current row's m_id, turning null into "".
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class MembershipCursor extends CursorWrapper
{

    MembershipCursor(Cursor cursor)
    {
        super(cursor);
    }

    public final String getMemberId()
    {
        String memberId = getString(getColumnIndex("m_id"));
        return memberId != null ? memberId : "";
    }
}
