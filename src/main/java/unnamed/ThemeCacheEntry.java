package unnamed;

/**
 * A theme download that has started and not yet finished, with the time it started.
 */
final class ThemeCacheEntry {
    final ThemeDownloadKey key;
    final long startedAt;

    ThemeCacheEntry(ThemeDownloadKey key, long startedAt) {
        this.key = key;
        this.startedAt = startedAt;
    }
}
