/*
 * When a sticker load finishes with package info whose version is above 0, posts a
 * UiRefreshRunnable to the owning activity's UI thread. Any other result, including null, is
 * ignored.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ResultCallback4;
import unnamed.StickerResult;

final class ImageLoadCallback implements ResultCallback4 {
	final ChatHistoryMessageListener owner;
	
	ImageLoadCallback(ChatHistoryMessageListener msgListener) {
        this.owner = msgListener;
    }
	
	@Override
	public final void onComplete(Object request, Object result,
            Throwable throwable) {
        StickerResult sticker = (StickerResult) result;
        if (sticker != null && sticker.packageInfo != null && sticker.packageInfo.version > 0) {
            owner.activity.runOnUiThread(new UiRefreshRunnable(this, sticker));
        }
    }
}
