/*
 * Receives a sticker's bitmap together with the StickerInfo it belongs to, as loadStickerBitmap
 * delivers them.
 */
package jp.quatenex.line.androig.common.access;

import android.graphics.Bitmap;

public interface StickerBitmapCallback {
    void onStickerBitmapLoaded(StickerInfo sticker, Bitmap bitmap);
}
