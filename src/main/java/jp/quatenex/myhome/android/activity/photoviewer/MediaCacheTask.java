/*
 * Runs on a worker thread that showPage starts when the photo is not yet cached and the post is
 * the user's own. It looks up a local media record by object ID and, if the record has a local
 * path, copies that original into the image cache file. It then posts the hit flag back to the UI
 * thread as a CacheResultTask.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import java.io.File;

import unnamed.LocalMediaDao;
import unnamed.LocalMediaInfo;
import unnamed.StringUtils;

final class MediaCacheTask implements Runnable
{
    final PhotoPageLoader owner;
    final String objectId;
    final File cacheFile;
    final String listPhotoUrl;
    final boolean thumbnailCached;
    final String photoUrl;

    MediaCacheTask(final PhotoPageLoader owner, final String objectId, final File cacheFile,
            final String listPhotoUrl, final boolean thumbnailCached,
            final String photoUrl)
    {
        this.owner = owner;
        this.objectId = objectId;
        this.cacheFile = cacheFile;
        this.listPhotoUrl = listPhotoUrl;
        this.thumbnailCached = thumbnailCached;
        this.photoUrl = photoUrl;
    }

    @Override
    public final void run()
    {
        LocalMediaInfo mediaInfo = LocalMediaDao.findLocalMedia(this.objectId);
        boolean cacheHit = false;
        if (mediaInfo != null && StringUtils.isNotEmpty(mediaInfo.localPath))
        {
            cacheHit = this.owner.cacheLocalMedia(mediaInfo, this.cacheFile);
        }
        // This is posted even when the lookup finds nothing, so the download still starts, with
        // cacheHit false.
        this.owner.activity.runOnUiThread(new CacheResultTask(this, cacheHit));
    }
}
