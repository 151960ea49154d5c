/*
 * Reloads the my-list screen whenever a download reports a result, an error, completion or the end
 * of a batch.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.BatchListener;

final class MyListDownloadListener implements BatchListener {

    final ShopStickerMyListActivity activity;

    MyListDownloadListener(ShopStickerMyListActivity activity) {
        this.activity = activity;
    }
    /**
     * Update and progress callbacks are ignored, so the list refreshes only when a download
     * reaches some outcome.
     */
    @Override
    public void onUpdate(long stickerId, long version, int total) {
    }

    @Override
    public void onResult(long stickerId, long version, long resultCode) {
        this.activity.reload();
    }

    @Override
    public void onProgress(long stickerId, long version, long progressCode) {
    }

    @Override
    public void onError(long stickerId, long resultCode, Exception ex) {
        this.activity.reload();
    }

    @Override
    public void onComplete(long stickerId, long resultCode) {
        this.activity.reload();
    }

    @Override
    public void onBatchFinished() {
        this.activity.reload();
    }

}
