package jp.quatenex.line.androig.customview;

/**
 * Told when the sticker panel is hidden.
 */
public interface StickerHideListener {

    void onHide();
}
