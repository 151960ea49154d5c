/*
 * Runnable that deletes an item's cached image file, if one exists, then clears the item's cached
 * path and pushes the updated item to the selection list. It names the file the same way
 * SaveThumbnailTask does, so both reach the same file.
 */
package unnamed;

import java.io.File;

import jp.quatenex.gallery.android.media.MediaItem;

final class DeleteCacheFileTask implements Runnable {
    final ThumbnailCache cache;
    final MediaItem item;

    DeleteCacheFileTask(ThumbnailCache cache, MediaItem item) {
        this.cache = cache;
        this.item = item;
    }

    @Override
    public final void run() {
        final File cacheDir = this.cache.getCacheDir();
        final File file = cacheDir == null ? null : new File(cacheDir, this.item.id != 0 ? String.valueOf(this.item.id) : "tmp" + this.item.hashCode());
        if (file != null && file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                // If delete throws, the item keeps its cached path and the selection is not
                // updated.
                return;
            }
        }
        this.item.cachedPath = null;
        this.cache.presenter.selectionManager.updateSelection(this.item);
    }
}
