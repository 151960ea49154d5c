package unnamed;

import android.graphics.Bitmap;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.toybox.drawablefactory.DrawableUtils;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageRequestListener;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Every terminal callback removes requestId from loadingTasks, so an entry lives only while its
 * load is running.
 */
final class ThumbnailLoadListener implements ImageRequestListener {
    final ThumbnailCache cache;
    final MediaItem item;
    final long requestId;

    ThumbnailLoadListener(ThumbnailCache cache, MediaItem item, long requestId) {
        this.cache = cache;
        this.item = item;
        this.requestId = requestId;
    }

    @Override
    public final void onLoadStart(ImageLoadRequest loadRequest, ImageLoadResult loadResult) {

    }

    @Override
    public final void onLoadSuccess(ImageLoadRequest loadRequest, ImageLoadResult loadResult, boolean hasBeenCanceled) {
        // The bitmap is taken before the drawable is released. It is then written to disk on the
        // thread pool rather than on the callback thread.
        final Bitmap bitmap = DrawableUtils.toBitmap(loadResult.getDrawable().getImage());
        loadResult.getDrawable().release();
        ThreadPools.execute(new SaveThumbnailTask(this.cache, this.item, bitmap));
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
