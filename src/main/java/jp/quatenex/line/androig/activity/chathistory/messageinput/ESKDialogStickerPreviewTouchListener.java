/*
 * Handles touches on the preview guide: a press tells the preview listener, if one is set, that
 * the sticker is cleared, and a release dismisses the guide.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.MotionEvent;
import android.view.View;

final class ESKDialogStickerPreviewTouchListener implements View.OnTouchListener {
    final ESKDialogStickerPreview owner;

    ESKDialogStickerPreviewTouchListener(ESKDialogStickerPreview v) {
        owner = v;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every action returns true, so the guide consumes all touches and the views beneath it
        // receive none. Actions other than down and up are ignored.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(owner.listener != null) {
                    owner.listener.onStickerCleared();
                }
                break;
            case MotionEvent.ACTION_UP:
                owner.dismissGuide();
                break;
        }
        return true;
    }
}
