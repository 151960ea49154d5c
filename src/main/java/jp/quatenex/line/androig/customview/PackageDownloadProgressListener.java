package jp.quatenex.line.androig.customview;

import unnamed.StickerDownloader;
import unnamed.TransferListener;

/**
 * Download events of the package an item view shows. They arrive on the download thread and are
 * passed to the item's handler: progress as a percentage, and the end of the download.
 */
final class PackageDownloadProgressListener implements TransferListener {
    final StickerMyPackageItemView item;

    PackageDownloadProgressListener(StickerMyPackageItemView item) {
        this.item = item;
    }

    private void postProgress(long packageId) {
        int percent = StickerDownloader.getDownloadProgress(packageId);
        item.handler.obtainMessage(PackageProgressHandler.MSG_PROGRESS, percent, 0, Long.valueOf(packageId)).sendToTarget();
    }

    private void postFinished(long packageId) {
        item.handler.obtainMessage(PackageProgressHandler.MSG_FINISHED, Long.valueOf(packageId)).sendToTarget();
    }

    @Override
    public void onUpdate(long packageId, long version, int value) {
        postProgress(packageId);
    }

    @Override
    public void onProgress(long packageId, long version, long value) {
        postProgress(packageId);
    }

    @Override
    public void onResult(long packageId, long version, long value) {
        postFinished(packageId);
    }

    @Override
    public void onComplete(long packageId, long version) {
        postFinished(packageId);
    }

    @Override
    public void onError(long packageId, long version, Exception e) {
        postFinished(packageId);
    }
}
