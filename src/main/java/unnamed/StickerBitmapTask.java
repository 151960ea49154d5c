package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import jp.quatenex.line.androig.common.access.StickerBitmapCallback;
import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * Decodes a downloaded sticker's main image on a worker thread, keeps it in BitmapCache and hands
 * it to the callback (null when the file is missing or cannot be decoded). The callback moves to
 * the UI thread itself.
 */
final class StickerBitmapTask implements Runnable {
    private final StickerInfo stickerInfo;
    private final StickerBitmapCallback callback;

    StickerBitmapTask(StickerInfo stickerInfo, StickerBitmapCallback callback) {
        this.stickerInfo = stickerInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        final BitmapKey key = BitmapKey.create(stickerInfo.getStickerId(), stickerInfo.getPackageId(), stickerInfo.getTimestamp());
        Bitmap bitmap = BitmapCache.getInstance().get(key);
        if (bitmap == null) {
            try {
                final File file = StickerFiles.getMainStickerFile(stickerInfo.getPackageId(), stickerInfo.getStickerId());
                if (file != null && file.isFile()) {
                    bitmap = BitmapFactory.decodeFile(file.getPath());
                }
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap != null) {
                BitmapCache.getInstance().put(key, bitmap);
            }
        }
        if (callback != null) {
            callback.onStickerBitmapLoaded(stickerInfo, bitmap);
        }
    }
}
