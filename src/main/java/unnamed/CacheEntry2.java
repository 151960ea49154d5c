package unnamed;

/**
 * A wrapper around a boolean with a timestamp. This class allows
 * us to track how old a given value in GroupStatusCache is.
 */
final class CacheEntry2
{
    final boolean fresh;
    private final long createdAt;

    CacheEntry2(boolean fresh)
    {
        createdAt = System.currentTimeMillis();
        this.fresh = fresh;
    }

    final boolean isExpired()
    {
        // Entries expire 86,400,000 ms (24 hours) after they are created.
        return 86400000L + createdAt < System.currentTimeMillis();
    }

}
