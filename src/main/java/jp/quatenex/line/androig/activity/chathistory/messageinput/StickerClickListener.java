/*
 * Receives the sticker that was clicked. The dialog view's sticker listener implements it to
 * forward clicks.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.common.access.StickerInfo;

public interface StickerClickListener {
    public void onClickSticker(StickerInfo sticker);
}
