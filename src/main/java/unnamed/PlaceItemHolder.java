/*
 * Wraps a single PlaceItem, set at construction and read through getValue.
 */
package unnamed;

public final class PlaceItemHolder {
    private PlaceItem value;

    public PlaceItemHolder(PlaceItem value) {
        this.value = value;
    }

    public final PlaceItem getValue() {
        return this.value;
    }
}
