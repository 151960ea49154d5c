/*
 * Runs one StickerCache2 rebuild on the cache's executor thread. It builds the drawable map if
 * that is absent and reloads the record and name tables from the main database. Its finally block
 * then opens and clears the first-load latch, even when every step failed, so waiting readers fall
 * back to their defaults.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.CountDownLatch;

final class StickerCacheLoader
        implements Runnable
{
    final StickerCache2 cache;

    StickerCacheLoader(StickerCache2 cache)
    {
        this.cache = cache;
    }

    @Override
    public final void run()
    {
        try {
            if (cache.resourceIds == null) {
                cache.resourceIds = StickerCache2.createResourceIdMap();
            }

            final SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            // Caught separately so that a failure while reading the records still lets the names
            // load; the old records stay in place.
            try {
                cache.stickerInfos = StickerCache2.loadStickerInfos(db);
            }
            catch (Throwable e) {
            }
            cache.stickerNames = StickerCache2.loadStickerNames(db);
        }
        catch (Throwable e) {
        }
        finally {
            if (cache.loadedLatch != null) {
                CountDownLatch latch = cache.loadedLatch;
                cache.loadedLatch = null;
                if (latch != null) {
                    latch.countDown();
                }
            }
        }
    }
}
