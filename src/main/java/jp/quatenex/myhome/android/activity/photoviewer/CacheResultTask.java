/*
 * Carries the result of a background local-media copy back to the UI thread. Unless the activity
 * is finishing, it starts the page download and passes that result as the photo-cached flag.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

final class CacheResultTask implements Runnable
{
    final MediaCacheTask task;
    final boolean cacheHit;

    CacheResultTask(final MediaCacheTask task, final boolean cacheHit)
    {
        this.task = task;
        this.cacheHit = cacheHit;
    }

    public final void run()
    {
        if (!this.task.owner.activity.isActivityFinished())
        {
            this.task.owner.startDownload(this.task.listPhotoUrl, this.task.thumbnailCached,
                    this.task.photoUrl, this.cacheHit);
        }
    }
}
