/*
 * Tracks the sticker picked in the panel's preview as the helper's pending sticker. Clearing the
 * preview drops it, and showing the preview hides the keyboard. A pick made while an image is
 * attached goes through a confirm dialog. Each change ends in refresh, which re-evaluates the send
 * button.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.customview.StickerPreviewListener;

final class StickerListener implements StickerPreviewListener {
    final PostEndInputHelper helper;

    StickerListener(PostEndInputHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStickerCleared() {
        helper.pendingSticker = null;
        refresh();
    }

    @Override
    public void onPreviewShown() {
        helper.activity.hideSoftInput();
    }

    @Override
    public void onStickerSelected(final StickerInfo sticker) {
        if (helper.attachImageView.getAttachment() != null) {
            helper.showConfirmDialog(
                    new StickerConfirmListener(this, sticker),
                    new StickerCancelListener(this));
        } else {
            helper.pendingSticker = sticker;
            refresh();
        }
    }

    void refresh() {
        helper.updateSendState();
    }
}
