/*
 * Holds the pruning thresholds for one cache directory, and the constructor chooses the mode. The
 * no-arg and (int, int) forms select count mode (gcMode 0), and the byte form selects size mode
 * (gcMode 1).
 */
package unnamed;

public final class CacheGcOption
{
    public int maxCount;
    public int minCount;
    public float maxRatio;
    public long maxSize;
    public long minSize;
    public float minRatio;
    public int gcMode;
    
    /**
     * Base defaults: 20/10 files for count mode, and 1 GiB/1 MiB for size mode.
     */
    private CacheGcOption(final char c) {
        this.maxCount = 20;
        this.minCount = 10;
        this.maxRatio = 0.1f;
        this.maxSize = 1073741824L;
        this.minSize = 1048576L;
        this.minRatio = 0.1f;
        this.gcMode = 0;
        if (1073741824L > 0L) {
            this.maxSize = 1073741824L;
        }
        if (1048576L > 0L) {
            this.minSize = 1048576L;
        }
        this.gcMode = 0;
    }
    
    public CacheGcOption() {
        this('\0');
    }
    
    /**
     * Non-positive arguments keep the defaults, so (0, 5) gives maxCount 20 and minCount 5. The
     * size limits stay at their defaults and are not read in this mode.
     */
    public CacheGcOption(final int maxCount, final int minCount) {
        this.maxCount = 20;
        this.minCount = 10;
        this.maxRatio = 0.1f;
        this.maxSize = 1073741824L;
        this.minSize = 1048576L;
        this.minRatio = 0.1f;
        this.gcMode = 0;
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
        if (minCount > 0) {
            this.minCount = minCount;
        }
        this.gcMode = 0;
    }
    
    /**
     * The byte value is ignored and only selects this size-mode form, which sets maxSize to 1 GiB
     * and minSize to 512 MiB.
     */
    public CacheGcOption(final byte b) {
        this.maxCount = 20;
        this.minCount = 10;
        this.maxRatio = 0.1f;
        this.maxSize = 1073741824L;
        this.minSize = 1048576L;
        this.minRatio = 0.1f;
        this.gcMode = 0;
        if (1073741824L > 0L) {
            this.maxSize = 1073741824L;
        }
        if (536870912L > 0L) {
            this.minSize = 536870912L;
        }
        this.gcMode = 1;
    }
}
