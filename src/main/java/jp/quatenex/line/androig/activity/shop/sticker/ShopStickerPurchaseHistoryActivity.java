package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.activity.shop.ShopPurchaseHistoryAcitivty;

import unnamed.ProductType;

/**
 * The purchase history of stickers: the shop's purchase history screen, listing sticker purchases.
 */
public final class ShopStickerPurchaseHistoryActivity extends ShopPurchaseHistoryAcitivty
{
    @Override
    protected final ProductType getProductType()
    {
        return ProductType.STICKER;
    }
}
