/*
 * Run on the thread pool after a successful detail load. It calls
 * AlbumAccessCache.removeSharedUser with the group id and the album id as a string.
 */
package jp.quatenex.linealbum.android.activity.album;

import unnamed.AlbumAccessCache;

final class AlbumViewLogRunnable
    implements Runnable
{
    AlbumViewLogRunnable(AlbumDetailRefreshCallback refreshCallback)
    {
        task = refreshCallback;
    }

    public final void run()
    {
        AlbumAccessCache.getInstance();
        // Reads the activity's current albumItem, so it relies on the item set in the refresh
        // callback's onSuccess.
        AlbumAccessCache.removeSharedUser(task.activity.groupId, Long.toString(task.activity.albumItem.albumId));
    }

    final AlbumDetailRefreshCallback task;
}
