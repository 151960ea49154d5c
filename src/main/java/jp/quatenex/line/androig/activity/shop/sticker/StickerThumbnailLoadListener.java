/*
 * Adjusts a row's thumbnail ImageView once its image load ends, removing the placeholder
 * background that bind set before loading.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.ImageViewLoadListener2;
import unnamed.StickerImageRequest;

final class StickerThumbnailLoadListener extends ImageViewLoadListener2 {
	
	public StickerThumbnailLoadListener(ImageView imageView, StickerImageRequest request) {
		super(imageView, request);
	}

	@Override
	public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean oom) {
		super.onLoadCompleted(request, result, oom);
    	StickerItemView.setBackgroundCompat(imageView, null);
    	// The layout parameters are changed in place so the loaded image is stretched to fill its
    	// container.
    	imageView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    	imageView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
	}

	@Override
	public void onLoadFailed(final ImageLoadRequest request, final ImageLoadResult result, final Exception e) {
		super.onLoadFailed(request, result, e);
    	StickerItemView.setBackgroundCompat(imageView, null);
    	// On failure the view shrinks to its content so the failure drawable keeps its own size,
    	// and requestLayout makes the changed parameters take effect.
    	imageView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
    	imageView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
		imageView.setImageResource(R.drawable.sticker_loading_failed);
		imageView.requestLayout();
	}
}
