/*
 * Collects a column's name, type and constraint flags through chained calls, then hands itself to
 * Column's constructor on build.
 */
package unnamed;

public final class ColumnBuilder {
    final String name;
    final ColumnType type;

    boolean primaryKey, autoIncrement, notNull;

    ColumnBuilder(String name, ColumnType type) {
        this.name = name;
        this.type = type;
    }

    public final ColumnBuilder primaryKey() {
        this.primaryKey = true;
        return this;
    }

    public final ColumnBuilder autoIncrement() {
        this.autoIncrement = true;
        return this;
    }

    public final ColumnBuilder notNull() {
        this.notNull = true;
        return this;
    }

    /**
     * Each call makes a new Column from the flags set so far, so the builder can still be changed
     * and reused.
     */
    public final Column build() {
        return new Column(this);
    }
}
