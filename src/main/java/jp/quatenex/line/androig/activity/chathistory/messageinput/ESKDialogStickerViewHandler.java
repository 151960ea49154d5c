/*
 * When the sticker view reports that it has been hidden, the owner's package list view is
 * refreshed.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.customview.StickerHideListener;

final class ESKDialogStickerViewHandler implements StickerHideListener {
    final ESKDialogStickerView owner;

    ESKDialogStickerViewHandler(ESKDialogStickerView v) {
        owner = v;
    }

    @Override
    public void onHide() {
        owner.myPackagesView.refresh();
    }
}
