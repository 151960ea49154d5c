/*
 * When the guide's button is clicked, dismisses the sticker preview guide, which hides it and
 * records that it should not be shown again.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

final class ESKDialogStickerPreviewClickListener implements View.OnClickListener {
    final ESKDialogStickerPreview owner;

    ESKDialogStickerPreviewClickListener(ESKDialogStickerPreview v) {
        owner = v;
    }

    @Override
    public void onClick(View v) {
        owner.dismissGuide();
    }
}
