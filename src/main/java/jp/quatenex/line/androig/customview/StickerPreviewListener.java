package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * Told about the sticker preview above the input box: shown or hidden, a sticker picked or
 * cleared, and text typed while it is up. Every method is optional.
 */
public interface StickerPreviewListener {

    default void onPreviewShown() {
    }

    default void onPreviewHidden() {
    }

    default void onStickerSelected(StickerInfo sticker) {
    }

    default void onStickerCleared() {
    }

    default void onTextChanged() {
    }
}
