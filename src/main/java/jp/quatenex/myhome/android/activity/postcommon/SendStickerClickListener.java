/*
 * On Send in the confirm dialog, opens the media picker and hides the sticker panel, which must
 * already exist here.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

final class SendStickerClickListener implements DialogInterface.OnClickListener {
    private final PostEndInputHelper owner;

    SendStickerClickListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.openMediaPicker();
        owner.stickerDialog.hide();
    }
}
