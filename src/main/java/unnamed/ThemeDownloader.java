/*
 * Each download resolves the key's product id to a stored theme, reports progress 0, then hands
 * the product to GiftManager.downloadShopItem. In the gift callback, success first reports
 * progress 1, and then every listener gets onComplete with the callback's error.
 */
package unnamed;

/**
 * Downloads theme packages for callers that hold only the product's key: the stored product is
 * looked up and fetched through GiftManager.downloadShopItem, and every listener hears the result.
 */
public final class ThemeDownloader {

    ThemeDownloader() {
    }

    public void download(final ThemeDownloadKey key, final ThemeDownloadListener[] listeners) {
        final ProductDetailWrapper product = ThemeLauncher.getTheme(key.productId);
        // An unknown id skips the download, and the listeners get onComplete with a null product
        // and an IllegalStateException.
        if (product == null) {
            notifyComplete(key, null, listeners, new IllegalStateException("unknown theme " + key.productId));
            return;
        }
        for (ThemeDownloadListener listener : listeners) {
            listener.onProgress(key, 0F, 0L);
        }
        GiftManager.getInstance().downloadShopItem(new ShopItemKey(ProductType.THEME, product, null), new GiftListener<Void>() {
            @Override
            public void onResult(BaseKey baseKey, Void response, Throwable e) {
                // Progress 1 is reported only on success; a failure goes straight to onComplete
                // with the error.
                if (e == null) {
                    for (ThemeDownloadListener listener : listeners) {
                        listener.onProgress(key, 1F, 0L);
                    }
                }
                notifyComplete(key, product, listeners, e);
            }
        });
    }

    private static void notifyComplete(ThemeDownloadKey key, ProductDetailWrapper product, ThemeDownloadListener[] listeners, Throwable error) {
        for (ThemeDownloadListener listener : listeners) {
            listener.onComplete(key, product, error);
        }
    }
}
