package unnamed;

/**
 * A folder (media bucket) of the device's gallery: its bucket id (0 for the all-media summary),
 * name and number of items.
 */
public final class BucketInfo {
    public final long id;
    public final String displayName;
    public final int count;

    public BucketInfo(long id, String displayName, int count) {
        this.id = id;
        this.displayName = displayName;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BucketInfo && ((BucketInfo) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public String toString() {
        return this.displayName + " (" + this.count + ")";
    }
}
