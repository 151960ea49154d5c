/*
 * Single-method callback that turns the cursor's current row into a value of type T.
 */
package unnamed;

import android.database.Cursor;

public abstract interface CursorReader<T>
{
    public abstract T read(Cursor cursor);
}
