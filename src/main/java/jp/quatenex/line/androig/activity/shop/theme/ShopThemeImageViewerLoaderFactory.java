/*
 * Request factory for the image viewer's drawable loader: each request is built by the loader
 * itself, and the untyped options are cast to DownloadOptions.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;

import unnamed.DownloadOptions;
import unnamed.DrawableLoader;
import unnamed.DrawableRequest;
import unnamed.DrawableRequestFactory;

final class ShopThemeImageViewerLoaderFactory implements DrawableRequestFactory<Object> {
    final ShopThemeImageViewerActivity activity;

    ShopThemeImageViewerLoaderFactory(ShopThemeImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final DrawableRequest<Object> create(DrawableLoader<Object> loader, String key, Object options, ImageLoadListener callback) {
        // options must be a DownloadOptions or null, or the cast throws ClassCastException.
        return loader.newRequest(key, callback, (DownloadOptions)options);
    }
}
