/*
 * Confirm for a sticker picked in the preview while an image is attached: drops the attachment,
 * makes the sticker pending and refreshes the send button.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

import jp.quatenex.line.androig.common.access.StickerInfo;

final class StickerConfirmListener implements DialogInterface.OnClickListener {
    private final StickerListener owner;
    final StickerInfo sticker;

    StickerConfirmListener(StickerListener owner, StickerInfo stickerInfo) {
        this.owner = owner;
        this.sticker = stickerInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.helper.attachImageView.clear();
        owner.helper.pendingSticker = sticker;
        owner.refresh();
    }
}
