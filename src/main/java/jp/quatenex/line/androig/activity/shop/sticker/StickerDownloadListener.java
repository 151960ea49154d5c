/*
 * Forwards download progress from StickerDownloadManager to the StickerItemView that registered
 * it; result, error and completion callbacks are ignored.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.TransferListener;

final class StickerDownloadListener implements TransferListener {
	
	final StickerItemView owner;
	
	StickerDownloadListener(StickerItemView owner) {
		this.owner = owner;
	}
	
	public final void onResult(long stickerId, long pointer, long size) {
		//何もしない
	}
	public final void onError(long stickerId, long pointer, Exception e) {
		//何もしない
	}
	public final void onComplete(long stickerId, long pointer) {
		//何もしない
	}
	
	public final void onProgress(long stickerId, long pointer, long readSize) {
		//進捗毎に更新
		if (owner.item != null && owner.item.getId() == stickerId) {
			owner.postProgressUpdate(readSize);
		}
	}
	
	public final void onUpdate(long stickerId, long pointer, int state) {
		if (owner.item != null && owner.item.getId() == stickerId) {
			owner.postStateUpdate(state);
		}
	}
}
