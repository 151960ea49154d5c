/*
 * Manages the picker's on-disk cache folder and the loads that fill it. loadThumbnail either
 * schedules deletion of an item's cached file, when the item is not cacheable, or starts an
 * original-size load whose listener saves the bitmap through SaveThumbnailTask. Running loads are
 * tracked by request id in loadingTasks until the listener removes them. The folder is created on
 * first use and shared by the save, delete and temp-file paths.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

public final class ThumbnailCache {
    MediaPickerController presenter;
    private static final AtomicLong tempFileSeq = new AtomicLong();
    private volatile File cacheDir = null;
    final HashMap<Long, ImageLoadResult> loadingTasks = new HashMap<Long, ImageLoadResult>();

    public ThumbnailCache(final MediaPickerController presenter) {
        this.presenter = presenter;
    }

    /**
     * Double-checked locking on the volatile field creates the mediapicker folder once; if it
     * cannot be made, null is returned and the field stays null, so the next call tries again.
     */
    final File getCacheDir() {
        if (this.cacheDir == null) {
            synchronized (this) {
                if (this.cacheDir == null) {
                    try {
                        File dir = new File(AppStorage.getStorageDir(), "mediapicker");
                        // Passes when the folder already exists or mkdirs creates it; otherwise
                        // the exception thrown below is caught and null is returned.
                        if (!(!dir.exists() && !dir.mkdirs())) {
                            this.cacheDir = dir;
                            return cacheDir;
                        }
                        throw new RuntimeException("cacheDir.mkdirs() failed");
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return cacheDir;
    }

    /**
     * Returns null when no cache folder is available; only the File object is built, nothing is
     * created on disk.
     */
    protected final File createTempFile() {
        final File cacheDir = getCacheDir();
        // Temp names come from the current millisecond plus a sequence number, so two calls within
        // the same millisecond give different files.
        return cacheDir == null ? null : new File(cacheDir, "tmp" + System.currentTimeMillis() + "_" + tempFileSeq.incrementAndGet());
    }

    protected final void loadThumbnail(Activity activity, MediaItem item) {
        if (!item.cacheable) {
            ThreadPools.execute(new DeleteCacheFileTask(this, item));
        } else {
            // The request id follows the cache file name rule: the item id, or its hash code when
            // the id is 0, e.g. id 42 gives key 42 and file "42".
            long requestId = item.id != 0 ? item.id : (long) item.hashCode();
            ThumbnailLoadListener listener = new ThumbnailLoadListener(this, item, requestId);
            ImageLoadResult imageLoadResult = this.presenter.imageLoader.loadOriginal(activity, item, listener);
            this.loadingTasks.put(Long.valueOf(requestId), imageLoadResult);
        }
    }
}
