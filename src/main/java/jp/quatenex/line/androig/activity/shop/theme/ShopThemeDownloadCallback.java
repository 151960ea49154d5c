/*
 * Receives the product detail lookup for the download screen and hands the outcome to the UI
 * thread.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ProductDetailWrapper;

final class ShopThemeDownloadCallback implements GiftListener {
    final ShopThemeDownloadActivity activity;

    ShopThemeDownloadCallback(ShopThemeDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BaseKey key, Object data, Throwable throwable) {
        ProductDetailWrapper result = (ProductDetailWrapper) data;
        // An error posts ShopThemeDownloadEmptyRunnable, whose run does nothing. A null result
        // without an error posts nothing at all.
        if (throwable != null) {
            this.activity.runOnUiThread(new ShopThemeDownloadEmptyRunnable(this));
        } else if (result != null) {
            // The detail is stored before the refresh is posted, so refresh sees the new detail.
            this.activity.productDetail = result;
            this.activity.runOnUiThread(new ShopThemeDownloadRefreshRunnable(this));
        }
    }
}
