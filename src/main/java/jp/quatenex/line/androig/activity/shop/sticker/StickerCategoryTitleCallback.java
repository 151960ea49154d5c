/*
 * Sets the category header title when a list result arrives. The category is read by the
 * activity's categoryId from the downloader singleton, not from the delivered list. The header
 * keeps its title when no category is found, and errors are ignored.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import unnamed.ListingType;
import unnamed.ProductCategory;
import unnamed.StickerDownloader;

final class StickerCategoryTitleCallback extends StickerListCallback {
    final ShopStickerCategoryListActivity activity;

    StickerCategoryTitleCallback(ShopStickerCategoryListActivity shopStickerCategoryListActivity) {
        this.activity = shopStickerCategoryListActivity;
    }

    @Override
    public final void showList(ListingType listingType, List<ShopSticker> list, boolean z, ShopSticker shopSticker) {
        ProductCategory productCategory = StickerDownloader.getInstance().getProductCategory(this.activity.categoryId);
        if (productCategory != null) {
            this.activity.header.setTitle(productCategory.title);
        }
    }

    @Override
    public final void showError(ListingType listingType, Exception exception) {
    }
}
