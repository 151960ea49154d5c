/*
 * Presents several source cursors as one Android cursor whose rows are unique row keys, sorted by
 * a subclass comparator, with an optional fixed first row. buildRows indexes every source row by
 * key and merges equal keys from different sources into one RowInfo. Moving to a merged row moves
 * every non-null source at once, and column reads are forwarded to the row's owning source. The
 * subclass must call initialize before use, and the data-set observer rebuilds the rows whenever a
 * source reports a change.
 */
package unnamed;

import android.database.AbstractCursor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class MergedCursor<T> extends AbstractCursor {
    /**
     * Source that the column getters read from: cursors[0] after initialize, then the row's owning
     * source on each move, and left unchanged when moving to the default row.
     */
    private SourceCursor currentCursor;
    private DataSetObserver observer;
    /**
     * Indexes into this array are the cursor numbers stored in RowInfo; the loops skip null
     * entries.
     */
    private SourceCursor[] cursors;
    /**
     * Sorted merged rows; when there is a default row it sits at index 0.
     */
    private List<RowInfo> rows = new ArrayList();
    private Comparator<RowInfo> comparator;
    private RowInfo defaultRow;

    protected abstract Comparator<RowInfo> createComparator();

    protected abstract SourceCursor[] createCursors();

    protected MergedCursor() {
        this.observer = new MergedCursorObserver(this);
    }

    // Called by MergedCursorObserver when a source cursor's data changes.
    final void onDataSetChanged() {
        // AbstractCursor skips onMove when the target equals mPos, so the stale position is reset
        // before the rows are rebuilt.
        this.mPos = -1;
        buildRows();
    }

    // Called by MergedCursorObserver when a source cursor is invalidated.
    final void onDataSetInvalidated() {
        // The rows are kept; only the position is reset.
        this.mPos = -1;
    }

    /**
     * Order matters: cursors must exist before the observer is attached to them and before
     * buildRows reads them, and currentCursor takes element 0.
     */
    protected final void initialize() {
        this.defaultRow = createDefaultRow();
        this.cursors = createCursors();
        this.currentCursor = this.cursors[0];
        this.comparator = createComparator();
        // registerDataSetObserver is overridden below to attach to each source, so this observer
        // hears source changes.
        registerDataSetObserver(this.observer);
        buildRows();
    }

    private void buildRows() {
        this.rows.clear();
        Map<String, RowInfo> table = new EmptyKeyMap();
        // Sources are walked from last to first, so a key found in several sources ends with
        // cursor set to the lowest index. Example: for key k in sources 1 and 0, source 1 creates
        // the RowInfo with cursor 1; source 0 then finds it, sees 1 != 0, sets selected and sets
        // cursor to 0.
        int i = this.cursors.length - 1;
        while (i >= 0) {
            if (this.cursors[i] != null) {
                SourceCursor cursor = this.cursors[i];
                if (cursor != null) {
                    String key;
                    RowInfo rowInfo;
                    // Each source is scanned from before its first row and left there afterwards.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        key = cursor.getRowKey();
                        rowInfo = (RowInfo) table.get(key);
                        // EmptyKeyMap stores empty keys under fresh negative keys, so a lookup by
                        // the empty key always misses and such rows never merge; a key repeated
                        // within one source does not set selected.
                        if (rowInfo == null) {
                            rowInfo = new RowInfo(this.cursors.length);
                            table.put(key, rowInfo);
                        } else if (rowInfo.cursor != i) {
                            rowInfo.selected = true;
                        }
                        rowInfo.setRow(i, cursor.getPosition(), cursor.getSortKey());
                        rowInfo.cursor = i;
                    }
                    cursor.moveToPosition(-1);
                }
            }
            i--;
        }
        this.rows.addAll(table.values());
        // Sorting happens before the default row is inserted, so the comparator never sees that
        // row.
        Collections.sort(this.rows, this.comparator);
        if (this.defaultRow != null) {
            this.rows.add(0, this.defaultRow);
        }
    }

    protected final Cursor getCurrentCursor() {
        return this.currentCursor;
    }

    protected final Cursor getSourceCursor(int index) {
        // Returns null when the current row's sortKeys entry for that source index is empty.
        if (TextUtils.isEmpty(((RowInfo) this.rows.get(this.mPos)).sortKeys[index])) {
            return null;
        }
        return this.cursors[index];
    }

    protected final int getCursorIndex() {
        // Returns -1 before the first row.
        return this.mPos != -1 ? ((RowInfo) this.rows.get(this.mPos)).cursor : -1;
    }

    /**
     * True once the current key has been seen in more than one source.
     */
    protected final boolean isDuplicated() {
        return ((RowInfo) this.rows.get(this.mPos)).selected;
    }

    /**
     * A subclass returns a non-null row here to pin it at position 0.
     */
    protected RowInfo createDefaultRow() {
        return null;
    }

    public int getCount() {
        return this.rows.size();
    }

    public boolean onMove(int oldPosition, int newPosition) {
        // The default row has no source positions, so the sources stay where they are and the move
        // succeeds.
        if (this.defaultRow != null && newPosition == 0) {
            return true;
        }
        RowInfo row = (RowInfo) this.rows.get(newPosition);
        boolean ok = false;
        for (int i = 0; i < this.cursors.length; i++) {
            Cursor cursor = this.cursors[i];
            if (cursor != null) {
                // Every non-null source is moved to its recorded position for this row, but only
                // the owning source's move decides the result.
                boolean moved = cursor.moveToPosition(row.positions[i]);
                if (row.cursor == i) {
                    ok = moved;
                }
            }
        }
        // The column getters below read only from this source.
        this.currentCursor = this.cursors[row.cursor];
        return ok;
    }

    public int getColumnIndex(String columnName) {
        return this.currentCursor.getColumnIndex(columnName);
    }

    public String[] getColumnNames() {
        // An empty array is returned while currentCursor is null.
        return this.currentCursor != null ? this.currentCursor.getColumnNames() : new String[0];
    }

    public String getString(int column) {
        return this.currentCursor.getString(column);
    }

    public short getShort(int column) {
        return this.currentCursor.getShort(column);
    }

    public int getInt(int column) {
        return this.currentCursor.getInt(column);
    }

    public long getLong(int column) {
        return this.currentCursor.getLong(column);
    }

    public float getFloat(int column) {
        return this.currentCursor.getFloat(column);
    }

    public double getDouble(int column) {
        return this.currentCursor.getDouble(column);
    }

    public int getType(int column) {
        return this.currentCursor.getType(column);
    }

    public boolean isNull(int column) {
        return this.currentCursor.isNull(column);
    }

    public byte[] getBlob(int column) {
        return this.currentCursor.getBlob(column);
    }

    public void deactivate() {
        // Lifecycle calls go to every non-null source before the base class handles this cursor.
        for (SourceCursor cursor : this.cursors) {
            if (cursor != null) {
                cursor.deactivate();
            }
        }
        super.deactivate();
    }

    public void close() {
        for (SourceCursor cursor : this.cursors) {
            if (cursor != null) {
                cursor.close();
            }
        }
        super.close();
    }

    public void registerContentObserver(ContentObserver observer) {
        // Observers are attached to the sources themselves, so they fire on source changes.
        for (SourceCursor cursor : this.cursors) {
            if (cursor != null) {
                cursor.registerContentObserver(observer);
            }
        }
    }

    public void unregisterContentObserver(ContentObserver observer) {
        for (SourceCursor cursor : this.cursors) {
            if (cursor != null) {
                cursor.unregisterContentObserver(observer);
            }
        }
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        for (SourceCursor cursor : this.cursors) {
            if (cursor != null) {
                cursor.registerDataSetObserver(observer);
            }
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        for (SourceCursor cursor : this.cursors) {
            if (cursor != null) {
                cursor.unregisterDataSetObserver(observer);
            }
        }
    }
}
