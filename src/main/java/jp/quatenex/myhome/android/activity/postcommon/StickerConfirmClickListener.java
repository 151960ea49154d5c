/*
 * Handles Send in the confirm dialog shown when a sticker is tapped in the panel while an image is
 * attached. The attachment is cleared first, then the tapped sticker is sent. If a sticker is
 * pending it goes with no text; otherwise it goes together with the box's text. On success the
 * keyboard and sticker panel close.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

import jp.quatenex.line.androig.common.access.StickerInfo;

import unnamed.PostViewHelper;

final class StickerConfirmClickListener implements DialogInterface.OnClickListener {
    final InputEventListener owner;
    final StickerInfo sticker;

    StickerConfirmClickListener(InputEventListener owner, StickerInfo stickerInfo) {
        this.owner = owner;
        this.sticker = stickerInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This runs before sending, so even a failed send loses the attachment.
        owner.owner.attachImageView.clear();
        if (owner.owner.pendingSticker != null) {
            if (owner.owner.sendComment(
                    null,
                    PostViewHelper.toStickerModel(sticker, true),
                    null))
            {
                owner.owner.activity.hideSoftInput();
                if (owner.owner.stickerDialog != null) {
                    owner.owner.stickerDialog.hide();
                }
            }
        } else {
            if (owner.owner.sendComment(owner.owner.editText.getText(), PostViewHelper.toStickerModel(sticker, true), null)) {
                owner.owner.activity.hideSoftInput();
                if (owner.owner.stickerDialog != null) {
                    owner.owner.stickerDialog.hide();
                }
            }
        }
    }
}
