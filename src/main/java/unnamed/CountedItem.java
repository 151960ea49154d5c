/*
 * Countable whose count is fixed at construction; ItemListAdapter reads it as the row's view type.
 */
package unnamed;

public final class CountedItem implements Countable {
    private final int count;

    public CountedItem(final int count) {
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
