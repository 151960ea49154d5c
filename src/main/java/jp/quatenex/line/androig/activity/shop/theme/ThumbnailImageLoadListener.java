/*
 * Follows a theme image page's thumbnail load. When the thumbnail finishes or fails, it starts the
 * full-size load of url into the page's zoom view.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ThumbnailImageLoadListener implements ImageLoadListener {
    final ShopThemeImagePage page;
    /**
     * URL of the full-size image that is loaded after the thumbnail.
     */
    String url;
    
    public ThumbnailImageLoadListener(ShopThemeImagePage shopthemeimagepage, String s) {
        page = shopthemeimagepage;
        url = s;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag) {
        // thumbnailLoaded is set only on success. The full-size load starts in either case, with
        // OriginalImageLoadListener in downloading mode.
        page.thumbnailLoaded = true;
        ShopThemeImagePage shopthemeimagepage3 = page;
        shopthemeimagepage3.activity.imageLoader.load(url, shopthemeimagepage3.zoomImageView, new ShopThemeImageProgressListener(page), new OriginalImageLoadListener(page, true));
    }

    /**
     * A cancelled thumbnail starts no full-size load.
     */
    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception exception) {
        ShopThemeImagePage shopthemeimagepage = page;
        // A failed thumbnail still leads to the full-size load, so the page can show the image
        // without a thumbnail.
        shopthemeimagepage.activity.imageLoader.load(url, shopthemeimagepage.zoomImageView, new ShopThemeImageProgressListener(page), new OriginalImageLoadListener(page, true));
    }
}
