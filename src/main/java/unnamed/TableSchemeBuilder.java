/*
 * Collects columns and indexes in add order and builds a TableScheme that keeps these same lists
 * rather than copies of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TableSchemeBuilder {
    final List<Column> columns = new ArrayList<Column>();
    final List<Index> indexes = new ArrayList<Index>();

    final String name;

    TableSchemeBuilder(String name) {
        this.name = name;
    }

    public final TableSchemeBuilder addColumn(Column column) {
        this.columns.add(column);
        return this;
    }

    public final TableSchemeBuilder addIndex(Index index) {
        this.indexes.add(index);
        return this;
    }

    public final TableScheme build() {
        return new TableScheme(this);
    }
}
