/*
 * Validated limits for a size-limited cache. The constructor rejects negative values, a trigger
 * outside min to max and a ratio outside 0 to 1: (100, 20, 80, 0.5f) passes, while min 90 with
 * trigger 80 fails.
 */
package unnamed;

public final class CacheSize {
    public final int maxSize;
    public final int minSize;
    public final int gcTrigger;
    /**
     * Fraction of the files that GarbageCollector deletes in one run.
     */
    public final float gcRatio;

    public CacheSize(int max, int min, int gcTrigger, float gcDel) {
        if (max < 0) {
            throw new IllegalArgumentException("max : " + max);
        }
        if (min < 0) {
            throw new IllegalArgumentException("min : " + min);
        }
        if (gcTrigger < 0) {
            throw new IllegalArgumentException("gcTrigger : " + gcTrigger);
        }
        if (gcTrigger < min || max < gcTrigger) {
            throw new IllegalArgumentException("max : " + max + ", min : " + min + ", gcTrigger : " + gcTrigger);
        }
        if (gcDel < 0.0F || 1.0F < gcDel) {
            throw new IllegalArgumentException("gcDel : " + gcDel);
        }

        this.maxSize = max;
        this.minSize = min;
        this.gcTrigger = gcTrigger;
        this.gcRatio = gcDel;
    }
}
