/*
 * Accumulates index columns in call order, each with or without an explicit direction, and builds
 * an Index that shares this list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexBuilder {
    final List<IndexColumn> columns = new ArrayList<IndexColumn>();

    final boolean unique;
    final String name;

    IndexBuilder(boolean unique, String name) {
        this.unique = unique;
        this.name = name;
    }

    /**
     * No direction is written for this column, so the SQL leaves it to SQLite's default.
     */
    public final IndexBuilder addColumn(Column column) {
        this.columns.add(new IndexColumn(column));
        return this;
    }

    public final IndexBuilder addAscColumn(Column column) {
        this.columns.add(new IndexColumn(column, false));
        return this;
    }

    public final IndexBuilder addDescColumn(Column column) {
        this.columns.add(new IndexColumn(column, true));
        return this;
    }

    public final Index build() {
        return new Index(this);
    }
}
