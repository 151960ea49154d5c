/*
 * On a finished load, shows the blurred bitmap as the second image of a cross-fading view. The
 * view fades in only when the image was not served from cache. Start, cancel and failure are
 * ignored.
 */
package unnamed;

import android.view.animation.Animation;

import jp.quatenex.grouphome.android.view.CrossFadingScaleDImageView;
import jp.quatenex.toybox.drawablefactory.BitmapResultHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Crossfade drawable listener
 */
public final class CrossFadeListener implements ImageLoadListener {

	final CrossFadingScaleDImageView view;

	public CrossFadeListener(CrossFadingScaleDImageView view) {
		this.view = view;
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
		BitmapResultHolder overlay = result.getHolder();
		
		// The holder's result must be a BlurredBitmapResult or null, as produced by the cover
		// loaders; a null result skips setting the image.
		BlurredBitmapResult blurredResult = (BlurredBitmapResult) overlay.getResult();
		if (blurredResult != null) {
			view.setSecondImageBitmap(blurredResult.blurred);
		}
		// Released after the bitmap is handed to the view, whether or not there was a result.
		overlay.release();
		// Cached loads appear at once; only loads not served from cache animate.
		if (!fromCache) {
			Animation anim = HomeImageLoader.createFadeInAnimation();
			anim.setAnimationListener(new AnimationEndListener(this));
			view.startAnimation(anim);
		}
	}

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception error) {
        
    }
}
