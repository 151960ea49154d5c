/*
 * Maps download transfer callbacks onto the detail activity's download state. Update and progress
 * report DOWNLOADING, a result reports DOWNLOADED, and an error or completion reports
 * NEED_DOWNLOAD.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.StickerDownloadManager;
import unnamed.StickerDownloadState;
import unnamed.TransferListener;

final class StickerDetailDownloadListener implements TransferListener {
    // Updates keep reporting DOWNLOADING until the manager has recorded progress.
    private boolean awaitingFirstData = true;
    final ShopStickerDetailActivity activity;

    StickerDetailDownloadListener(ShopStickerDetailActivity shopStickerDetailActivity) {
        this.activity = shopStickerDetailActivity;
    }

    @Override
    public void onUpdate(long j, long j2, int i) {
        // Once the manager reports progress above zero for this id, the flag clears and later
        // updates are ignored. The current update still reports DOWNLOADING, so the first update
        // always reaches the activity.
        if (this.awaitingFirstData) {
            if (StickerDownloadManager.getInstance().getProgress(j) > 0) {
                this.awaitingFirstData = false;
            }
            this.activity.onDownloadStateChanged(StickerDownloadState.DOWNLOADING);
        }
    }

    @Override
    public void onProgress(long j, long j2, long j3) {
        this.activity.onDownloadStateChanged(StickerDownloadState.DOWNLOADING);
    }

    @Override
    public void onError(long j, long j2, Exception exception) {
        this.activity.onDownloadStateChanged(StickerDownloadState.NEED_DOWNLOAD);
    }

    @Override
    public void onResult(long j, long j2, long j3) {
        this.activity.onDownloadStateChanged(StickerDownloadState.DOWNLOADED);
    }

    @Override
    public void onComplete(long j, long j2) {
        this.activity.onDownloadStateChanged(StickerDownloadState.NEED_DOWNLOAD);
    }
}
