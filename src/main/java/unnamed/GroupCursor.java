/*
 * Wraps any Cursor; GroupDao.queryGroup uses it for groups rows, adding nothing.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class GroupCursor extends CursorWrapper
{

    GroupCursor(Cursor cursor)
    {
        super(cursor);
    }
}
