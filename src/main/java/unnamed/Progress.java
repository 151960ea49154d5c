/*
 * Volatile counters that writeToFile updates and that listeners read through ProgressInfo.
 */
package unnamed;

public final class Progress implements ProgressInfo {
    volatile long total;
    volatile long current;

    @Override
    public final long getTotal() {
        return this.total;
    }

    @Override
    public final long getCurrent() {
        return this.current;
    }
}
