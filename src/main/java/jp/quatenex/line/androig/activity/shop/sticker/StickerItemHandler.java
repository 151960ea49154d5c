/*
 * Delivers progress messages to a StickerItemView on the main looper, so its widgets are updated
 * on the UI thread whatever thread posted the message.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class StickerItemHandler extends Handler {
	static final int MSG_SET_SIZE = 1;
	static final int MSG_SET_PROGRESS = 2;

	/**
	 * Held weakly so pending messages do not keep a discarded row alive; messages arriving after
	 * it is collected are dropped.
	 */
	private final WeakReference<StickerItemView> ownerRef;

	StickerItemHandler(StickerItemView owner){
		super(Looper.getMainLooper());
		ownerRef = new WeakReference<StickerItemView>(owner);
	}

	public final void handleMessage(Message msg) {
		StickerItemView owner = ownerRef.get();
		if (owner == null) {
			return;
		}
		ProgressPayload payload = null;
		if (msg.obj instanceof ProgressPayload) {
			payload = (ProgressPayload) msg.obj;
		}
		if (payload != null && owner.item != null) {
			// A payload for a sticker other than the one now bound is left over from before the
			// row was rebound and is discarded.
			if (owner.item.getId() != payload.stickerId) {
				return;
			}
			switch (msg.what) {
			case MSG_SET_SIZE:
				owner.setFileSize(payload.bytes);
				break;
			case MSG_SET_PROGRESS:
				owner.setProgress(payload.progress);
				break;
			default:
				break;
			}
		}
	}
}
