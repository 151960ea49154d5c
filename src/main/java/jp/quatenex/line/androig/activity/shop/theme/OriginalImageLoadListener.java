/*
 * Follows the load of a theme image page's full-size image and mirrors each event into the page's
 * state. A failure also picks an error layout on failView from the kind of exception.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import unnamed.HttpStatusException;
import unnamed.NetworkException;

final class OriginalImageLoadListener implements ImageLoadListener {
    final ShopThemeImagePage page;
    /**
     * Chooses ORIGINAL_DOWNLOADING over ORIGINAL_LOADING when the load starts.
     */
    boolean downloading;

    public OriginalImageLoadListener(ShopThemeImagePage page, boolean downloading) {
        this.page = page;
        this.downloading = downloading;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
        page.setState(downloading ? ShopThemeImageState.ORIGINAL_DOWNLOADING : ShopThemeImageState.ORIGINAL_LOADING);
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag) {
        // Completion is recorded whatever the boolean argument says; that argument is ignored.
        page.originalLoaded = true;
        page.setState(ShopThemeImageState.ORIGINAL_COMPLETE);
    }

    /**
     * Cancellation leaves the page state unchanged.
     */
    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception e) {
        page.setState(ShopThemeImageState.ORIGINAL_DOWNLOADING_FAIL);
        // HTTP 404 and 403 pick layout 2. Any other HTTP status leaves failView with whatever
        // layout it already had.
        if (e != null && (e instanceof HttpStatusException)) {
            int statusCode = ((HttpStatusException) e).statusCode;
            if (statusCode == 404 || statusCode == 403) {
                page.failView.setErrorLayout(2);
            }
        } else if (e != null && (e instanceof NetworkException)) {
            // Network failures pick layout 4; a null or any other exception picks layout 1.
            page.failView.setErrorLayout(4);
        } else {
            page.failView.setErrorLayout(1);
        }
    }
}
