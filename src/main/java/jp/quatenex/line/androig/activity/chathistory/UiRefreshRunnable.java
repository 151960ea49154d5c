/*
 * Runs on the UI thread and notifies the owning listener with false and the sticker package id as
 * a string.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.StickerResult;

// 리프레시
final class UiRefreshRunnable implements Runnable {
	final ImageLoadCallback parent;
	final StickerResult result;
	
	UiRefreshRunnable(ImageLoadCallback imageLoadCallback,
            StickerResult sticker) {
        this.parent = imageLoadCallback;
        this.result = sticker;
    }
	
	@Override
	public final void run() {
        parent.owner.onNotifyResult(false, String.valueOf(result.packageInfo.packageId));
    }
}
