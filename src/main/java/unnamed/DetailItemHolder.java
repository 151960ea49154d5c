/*
 * Wraps a single DetailItem, set at construction and read through getValue.
 */
package unnamed;

public final class DetailItemHolder {
    private DetailItem value;

    public DetailItemHolder(DetailItem value) {
        this.value = value;
    }

    public final DetailItem getValue() {
        return this.value;
    }
}
