/*
 * Reports the start of a drag on a row's more button: on a touch down, the Integer position in the
 * button's tag goes to the callback's onStartMove.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.MotionEvent;
import android.view.View;

final class StickerTouchListener implements View.OnTouchListener {
	
	final StickerItemView owner;
	
	StickerTouchListener(StickerItemView owner) {
		this.owner = owner;
	}
	
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (owner.callback != null) {
				Object tag = v.getTag();
				if (tag instanceof Integer) {
					owner.callback.onStartMove(((Integer) tag).intValue());
				}
			}
			break;
		}
		// Returning false leaves the event unconsumed.
		return false;
	}
}
