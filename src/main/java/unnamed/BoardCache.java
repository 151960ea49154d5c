package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The last new-article count fetched per notice board, kept for this process.
 */
final class BoardCache
{
    private static final long MAX_AGE_MILLIS = 10L * 60 * 1000;
    private static final Map<String, BoardNewCountInfo> counts = new HashMap<String, BoardNewCountInfo>();
    private static final Map<String, Long> times = new HashMap<String, Long>();

    private BoardCache()
    {
    }

    /** The cached count, or null; unless allowStale, a count older than ten minutes is null too. */
    public static synchronized BoardNewCountInfo get(String boardId, boolean allowStale)
    {
        BoardNewCountInfo info = counts.get(boardId);
        if (info == null)
        {
            return null;
        }
        if (!allowStale && System.currentTimeMillis() - times.get(boardId) > MAX_AGE_MILLIS)
        {
            return null;
        }
        return info;
    }

    public static synchronized void put(String boardId, BoardNewCountInfo info)
    {
        counts.put(boardId, info);
        times.put(boardId, System.currentTimeMillis());
    }

    public static synchronized void clear()
    {
        counts.clear();
        times.clear();
    }
}
