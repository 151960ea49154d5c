/*
 * Reports a preview image load to its ShopThemePreviewFragment. Start sets LOADING, completion
 * sets COMPLETE and shows the image, and failure sets FAIL.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class PreviewImageLoadListener implements ImageLoadListener {
    final ShopThemePreviewFragment fragment;
    
    PreviewImageLoadListener(ShopThemePreviewFragment shopthemepreviewfragment) {
        fragment = shopthemepreviewfragment;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
        fragment.setState(LoadState.LOADING);
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag) {
        // The state changes before the drawable is set, and the ImageLoadResult itself is passed
        // as the drawable.
        fragment.setState(LoadState.COMPLETE);
        fragment.imageView.setImageDrawable(imageloadresult);
    }

    /**
     * Cancellation does nothing, so the fragment can stay in LOADING.
     */
    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception e) {
        // Recovery happens through loadImage, which PreviewRetryClickListener calls on click.
        fragment.setState(LoadState.FAIL);
    }
}
