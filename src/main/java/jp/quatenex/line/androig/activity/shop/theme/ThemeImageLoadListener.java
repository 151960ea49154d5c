/*
 * Image load listener for the theme detail screen. A failed load makes the placeholder visible, a
 * completed load sets the result as the image view's drawable, and start and cancel leave the
 * views unchanged.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ThemeImageLoadListener implements ImageLoadListener {
    final ShopThemeDetailActivity activity;
    /**
     * This listener only shows the placeholder; it never hides it again after a later success.
     */
    final View placeholder;
    final DImageView imageView;
    
    ThemeImageLoadListener(final ShopThemeDetailActivity activity, final View placeholder, DImageView imageView) {
        this.activity = activity;
        this.placeholder = placeholder;
        this.imageView = imageView;
    }

    @Override
    public void onLoadStarted(ImageLoadRequest req, ImageLoadResult res) {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest req, ImageLoadResult res, Exception exception) {
        // The image view is left untouched on failure, so it keeps whatever it showed before.
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest req, ImageLoadResult res, boolean immediate) {
        // The view receives the loaded result as its drawable; the placeholder's visibility is not
        // changed here.
        imageView.setImageDrawable(res);
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest req, ImageLoadResult res) {
    }
}
