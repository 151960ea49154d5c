/*
 * One index entry. ordered decides whether any direction is written at all, and descending picks
 * DESC over ASC only when ordered is true.
 */
package unnamed;

final class IndexColumn {
    final Column column;

    final boolean ordered, descending;

    IndexColumn(Column column) {
        this.column = column;
        this.ordered = false;
        this.descending = false;
    }

    IndexColumn(Column column, boolean descending) {
        this.column = column;
        this.ordered = true;
        this.descending = descending;
    }
}
