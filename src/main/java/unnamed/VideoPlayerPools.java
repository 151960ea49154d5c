package unnamed;

/**
 * Creates and releases the player pools of video lists.
 */
public final class VideoPlayerPools {

    /** One primary player per list. */
    private static final int DEFAULT_PRIMARY_LIMIT = 1;

    private VideoPlayerPools() {
    }

    public static <T> VideoPlayerPool<T> create() {
        return new VideoPlayerPool<T>(DEFAULT_PRIMARY_LIMIT);
    }

    public static void release(VideoPlayerPool<?> pool) {
        if (pool != null) {
            pool.clear();
        }
    }
}
