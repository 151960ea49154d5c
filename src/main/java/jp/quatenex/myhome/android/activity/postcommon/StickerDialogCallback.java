/*
 * Action callback set on the suggestion overlay: closes the sticker panel if it is built and
 * visible, and otherwise does nothing.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import unnamed.EventCallback;

final class StickerDialogCallback implements EventCallback {
    private final PostEndInputHelper owner;

    StickerDialogCallback(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        if (owner.stickerDialog != null && owner.stickerDialog.isPanelVisible()) {
            owner.stickerDialog.hide();
        }
    }
}
