package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * One source of a MergedCursor: a cursor that names, for its current row, the key rows are merged
 * by and the key they are sorted by.
 */
public abstract class SourceCursor extends CursorWrapper {

    protected SourceCursor(Cursor cursor) {
        super(cursor);
    }

    /** Rows of different sources with the same row key become one merged row. */
    public abstract String getRowKey();

    /** The current row's sort key; null or empty when the row has none. */
    public abstract String getSortKey();
}
