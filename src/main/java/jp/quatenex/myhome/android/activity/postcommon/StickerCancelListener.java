/*
 * Cancel in the sticker-versus-attachment dialog: keeps the attachment, calls hideStickers on the
 * panel and leaves any pending sticker untouched.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

final class StickerCancelListener implements DialogInterface.OnClickListener {
    private final StickerListener owner;

    StickerCancelListener(StickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.helper.stickerDialog.hideStickers();
    }
}
