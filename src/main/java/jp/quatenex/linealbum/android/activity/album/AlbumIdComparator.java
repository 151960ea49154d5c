/*
 * Sorts Long ids in descending order, for the refresh callback it is built with.
 */
package jp.quatenex.linealbum.android.activity.album;

import java.util.Comparator;

/**
 * Orders photo ids newest first (higher ids were added later).
 */
final class AlbumIdComparator implements Comparator<Long>
{
    AlbumIdComparator(AlbumDetailRefreshCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final int compare(Long first, Long second)
    {
        // Null ids count as 0, so with positive ids 5, null, 9 sort to 9, 5, null.
        long a = first != null ? first.longValue() : 0L;
        long b = second != null ? second.longValue() : 0L;
        return a > b ? -1 : (a == b ? 0 : 1);
    }

    final AlbumDetailRefreshCallback callback;
}
