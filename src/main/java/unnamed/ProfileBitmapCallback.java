/*
 * Bridges the asynchronous image loader to the thread waiting in getUserProfile. The loaded bitmap
 * is bound into the shared holder, and then the latch is released.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.common.access.BitmapCallback;

final class ProfileBitmapCallback implements BitmapCallback {
    final LineAppBridge owner;
    final jp.quatenex.toybox.drawablefactory.BitmapResult bitmap;
    final CountDownLatch latch;

    ProfileBitmapCallback(LineAppBridge bridge, jp.quatenex.toybox.drawablefactory.BitmapResult holder, CountDownLatch latch) {
        this.owner = bridge;
        this.bitmap = holder;
        this.latch = latch;
    }

    @Override
    public final void onBitmapLoaded(Bitmap loadedBitmap) {
        jp.quatenex.toybox.drawablefactory.BitmapResult.bind(loadedBitmap, this.bitmap);
        // countDown comes after bind. This ordering guarantees that the thread returning from
        // await sees the bound bitmap.
        this.latch.countDown();
    }
}
