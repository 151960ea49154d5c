/*
 * Callback that RecommendStickerListener fires after a non-empty recommendation list is shown.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public interface OnRecommendReadyListener
{

    public abstract void onReady();
}
