/*
 * Reports the outcome of a sticker download that notifyStickerReceived started. The sticker id and
 * the other two values are forwarded unchanged to watchService.notifyMessage. A load sends the
 * local file path again, while a failure or completion sends a null path.
 */
package jp.quatenex.line.androig.access.remote;

import android.graphics.Bitmap;

import java.io.File;

import unnamed.ImageLoadCallback;

final class StickerDownloadCallback extends ImageLoadCallback {
    final LineAccessForWatchImpl owner;
    final long size;
    final long stickerId;
    final long messageType;

    /**
     * LineAccessForWatchImpl passes oid, the package value, and the resolved version, in that
     * order.
     */
    StickerDownloadCallback(LineAccessForWatchImpl lineAccessForWatchImpl, long stickerId, long messageType, long size) {
        this.owner = lineAccessForWatchImpl;
        this.stickerId = stickerId;
        this.messageType = messageType;
        this.size = size;
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        // Looks up the file again with the same arguments that notifyStickerReceived used, so the
        // path is the one the download just wrote.
        File stickerFile = LineAccessForWatchImpl.getStickerFile(this.stickerId, this.messageType);
        this.owner.watchService.notifyMessage(this.stickerId, this.messageType, this.size, stickerFile.getPath());
    }

    @Override
    public final void onFailed() {
        this.owner.watchService.notifyMessage(this.stickerId, this.messageType, this.size, null);
    }

    @Override
    public final void onComplete() {
        this.owner.watchService.notifyMessage(this.stickerId, this.messageType, this.size, null);
    }
}
