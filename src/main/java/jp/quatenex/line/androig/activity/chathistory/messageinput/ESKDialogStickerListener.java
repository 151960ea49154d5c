/*
 * Passes a sticker clicked in the dialog view on to the dialog view's event listener, which is
 * read at click time, and drops the click while no listener is set.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.common.access.StickerInfo;

final class ESKDialogStickerListener implements StickerClickListener {
    final ESKDialogView owner;
    
    ESKDialogStickerListener(ESKDialogView v) {
        owner = v;
    }
    
    @Override
    public void onClickSticker(StickerInfo sticker) {
        if (owner.eventListener != null) {
            owner.eventListener.onClickSticker(sticker);
        }
    }
}
