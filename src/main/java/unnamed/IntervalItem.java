/*
 * Abstract base that stores two long bounds, a size and an enabled flag on top of BaseTask2,
 * always passing 1 as the superclass constructor's third argument.
 */
package unnamed;

public abstract class IntervalItem extends BaseTask2 {

    public final long first;
    public final long last;
    public final int size;
    public final boolean enabled;

    public IntervalItem(DataSource dataSource, DataSpec dataSpec,
            SortKey sortKey, long first, long last, int size, boolean enabled) {
        super(dataSource, dataSpec, 1, sortKey);
        this.first = first;
        this.last = last;
        this.size = size;
        this.enabled = enabled;
    }
}
