/*
 * Changes an image view's look as an image load moves on: a background resource while loading, a
 * transparent background once loaded, and an error image on failure, while a cancelled load
 * changes nothing. Each callback does nothing when the view is null.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import android.widget.ImageView;

final class StickerImageLoadListener
    implements jp.quatenex.toybox.drawablefactory.ImageLoadListener {
    private ImageView imageView;

    public StickerImageLoadListener(ImageView imageview) {
        imageView = imageview;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {
        if (imageView != null) {
            imageView.setBackgroundResource(2131624348);
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult) {}

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag) {
        if (imageView != null) {
            // Color 0 is fully transparent, which removes the loading background.
            imageView.setBackgroundColor(0);
        }
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception exception) {
        if (imageView != null) {
            // Only the image is set here; the loading background stays.
            imageView.setImageResource(2130840840);
        }
    }
}
