/*
 * Pairs a column with a sort direction; Column.asc and Column.desc create it.
 */
package unnamed;

public final class ColumnOrder {
    public final Column column;
    public final boolean descending;

    ColumnOrder(Column column, boolean descending) {
        this.column = column;
        this.descending = descending;
    }
}
