/*
 * Runnable that writes a bitmap into the picker cache folder under the item's id, or "tmp" plus
 * its hash when the id is 0, then stores the file's absolute path on the item and updates the
 * selection list. The naming matches DeleteCacheFileTask, so both address the same file.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import jp.quatenex.gallery.android.media.MediaItem;

final class SaveThumbnailTask implements Runnable {
    final ThumbnailCache cache;
    final MediaItem item;
    final Bitmap bitmap;

    SaveThumbnailTask(ThumbnailCache cache, MediaItem item, Bitmap bitmap) {
        this.cache = cache;
        this.item = item;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        final File cacheDir = this.cache.getCacheDir();
        final File file = cacheDir == null ? null : new File(cacheDir, this.item.id != 0 ? String.valueOf(this.item.id) : "tmp" + this.item.hashCode());
        // With no cache folder available nothing is written and the item is left unchanged.
        if (file != null) {
            try {
                BitmapDecoder.write(file, bitmap, 90);
            } catch (IOException e) {
                // On a write error the cached path is left as it was and the selection is not
                // updated.
                return;
            }
            item.cachedPath = file.getAbsolutePath();
            cache.presenter.selectionManager.updateSelection(this.item);
        }
    }
}
