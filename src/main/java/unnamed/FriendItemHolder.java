/*
 * Wraps a single FriendItem, set at construction and read through getValue.
 */
package unnamed;

public final class FriendItemHolder {
    private FriendItem value;

    public FriendItemHolder(FriendItem value) {
        this.value = value;
    }

    public final FriendItem getValue() {
        return this.value;
    }
}
