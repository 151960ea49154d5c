/*
 * Download listener for the detail screen. The first progress event sets the activity's
 * downloading flag and posts a view refresh. A completion for the shown product clears the flag,
 * adopts the new data when it succeeded, caches the data and posts another refresh.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.activity.shop.ShopViewState;

import unnamed.ThemeDownloadKey;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;
import unnamed.ThemeDownloadListener;

final class ThemeDetailDownloadListener implements ThemeDownloadListener {

    final ShopThemeDetailActivity activity;

    ThemeDetailDownloadListener(final ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final ThemeDownloadKey state, final ProductDetailWrapper data, final Throwable th) {
        // Results that arrive before a product is loaded, or that belong to another product, are
        // ignored.
        if (activity.product == null || data == null || !activity.product.getProductId().equals(data.getProductId())) {
            return;
        }

        // In PRESENT_CONFIRM a completion changes nothing, so the downloading flag stays set.
        if (activity.viewState != ShopViewState.PRESENT_CONFIRM) {
            activity.downloading.set(false);

            // The data replaces the product only when there is no error and the key is non-null,
            // but it is cached in every case.
            if (th == null && state != null) {
                activity.product = data;
            }

            ProductDetailCache.getInstance().put(data, true);

            activity.runOnUiThread(new ThemeDetailLoadedRunnable(this));
        }
    }

    @Override
    public void onProgress(final ThemeDownloadKey state, final float progress, final long speed) {
        // compareAndSet lets only the first progress event after the flag was cleared post a
        // refresh; later events are dropped.
        if (activity.downloading.compareAndSet(false, true)) {
            activity.runOnUiThread(new ThemeDetailLoadingRunnable(this));
        }
    }
}
