/*
 * Switches an ImageView between two looks depending on how its image load ends. On success it gets
 * a transparent background and the success scale type; on failure it gets the error background
 * color and the error scale type. Start and cancel leave the view as it is.
 */
package unnamed;

import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

public final class ImageViewLoadListener implements ImageLoadListener {
    private ImageView imageView;
    private ImageView.ScaleType errorScaleType;
    private int errorBackground;
    private ImageView.ScaleType successScaleType;
    private int successBackground;

    public ImageViewLoadListener(ImageView imageView, ImageView.ScaleType successScaleType, ImageView.ScaleType errorScaleType, int errorBackground) {
        this.imageView = imageView;
        this.successScaleType = successScaleType;
        this.errorScaleType = errorScaleType;
        // Always 0, a fully transparent color int, so a successful load clears any earlier error
        // background.
        this.successBackground = 0;
        this.errorBackground = errorBackground;
    }

	@Override
	public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult result) {
	}

	@Override
	public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result) {
	}

	@Override
	public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result,
			boolean fromCache) {
	    imageView.setBackgroundColor(successBackground);
		imageView.setScaleType(successScaleType);
	}

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception error) {
        // errorBackground is a color int passed to setBackgroundColor, not a resource id.
        imageView.setBackgroundColor(errorBackground);
        imageView.setScaleType(errorScaleType);
    }
}
