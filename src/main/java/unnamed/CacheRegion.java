package unnamed;

/**
 * The in-memory cache regions of CacheManager, each keeping at most maxEntries values (the least
 * recently used go first).
 */
public enum CacheRegion {
    /** The main timeline. */
    TIMELINE(1),
    /** Timelines of single homes, by home id. */
    HOME(20),
    /** Single posts, by home and post id. */
    POST_END(50),
    /** The notification center list. */
    NOTICENTER(1);

    public final int maxEntries;

    private CacheRegion(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
