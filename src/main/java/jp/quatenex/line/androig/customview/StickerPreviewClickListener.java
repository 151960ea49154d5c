package jp.quatenex.line.androig.customview;

import android.view.View;

import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * A tap on the grid's preview or on its send button sends the previewed sticker (the view's tag)
 * and closes the preview.
 */
final class StickerPreviewClickListener implements View.OnClickListener {
    final StickerGridView owner;

    StickerPreviewClickListener(StickerGridView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        StickerGridScrollListener.hidePreview(owner);
        if (tag instanceof StickerInfo && owner.onClickStickerListener != null) {
            owner.onClickStickerListener.onClickSticker((StickerInfo) tag);
        }
    }
}
