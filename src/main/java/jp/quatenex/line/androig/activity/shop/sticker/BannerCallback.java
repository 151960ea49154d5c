/*
 * Receives a sticker id together with the pack info fetched for it.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.StickerPackInfo;

public abstract class BannerCallback
{
    public abstract void onBanner(Long stickerId, StickerPackInfo sbi);
}
