/*
 * Listener for an original-size load started by ThumbnailCache. On completion it takes the bitmap
 * out of the result holder, releases the holder and hands the bitmap to SaveThumbnailTask on the
 * thread pool. Completion, cancellation and failure each remove the request id from the cache's
 * loadingTasks, and onLoadStarted does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.toybox.drawablefactory.BitmapResult;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.line.androig.util.ThreadPools;

final class ThumbnailLoadListener implements jp.quatenex.toybox.drawablefactory.ImageLoadListener {
    final ThumbnailCache cache;
    final MediaItem item;
    final long requestId;

    ThumbnailLoadListener(ThumbnailCache cache, MediaItem item, long requestId) {
        this.cache = cache;
        this.item = item;
        this.requestId = requestId;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest loadRequest, ImageLoadResult loadResult) {

    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest loadRequest, ImageLoadResult loadResult, boolean hasBeenCanceled) {
        final BitmapResultHolder holder = loadResult.getHolder();
        // The bitmap is taken before the holder is released; a missing holder gives a null bitmap,
        // which is still passed to the save task.
        final Bitmap bitmap = holder != null ? BitmapResult.getBitmap(holder.getResult()) : null;
        if (holder != null) {
            holder.release();
        }
        ThreadPools.execute(new SaveThumbnailTask(this.cache, this.item, bitmap));
        // With removal on every end state, an entry stays in loadingTasks only while its load has
        // not ended.
        this.cache.loadingTasks.remove(requestId);
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest loadRequest, ImageLoadResult loadResult) {
        this.cache.loadingTasks.remove(this.requestId);
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest loadRequest, ImageLoadResult loadResult, Exception loadException) {
        this.cache.loadingTasks.remove(this.requestId);
    }
}
