package unnamed;

import android.database.Cursor;

/**
 * A SourceCursor reading its sort key and row key from two columns of the cursor (by index; a
 * negative index reads as no key).
 */
public class CursorSource extends SourceCursor {

    private final int sortKeyColumn;
    private final int rowKeyColumn;

    public CursorSource(Cursor cursor, int sortKeyColumn, int rowKeyColumn) {
        super(cursor);
        this.sortKeyColumn = sortKeyColumn;
        this.rowKeyColumn = rowKeyColumn;
    }

    @Override
    public String getRowKey() {
        return this.rowKeyColumn >= 0 ? getString(this.rowKeyColumn) : null;
    }

    @Override
    public String getSortKey() {
        return this.sortKeyColumn >= 0 ? getString(this.sortKeyColumn) : null;
    }
}
