/*
 * Stand-in for the toybox image library: an ImageView that shows a drawable factory's image for a
 * key; a new request cancels the view's earlier one.
 */
package jp.quatenex.toybox.drawablefactory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DImageView extends ImageView {
	private ImageLoadRequest factory;
	private Object extra;
	private boolean cancelOnRecycle;

	public DImageView(Context context) {
		super(context);
	}

	public DImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ImageLoadResult setImage(ImageLoadRequest factory, String key) {
		return setImageWithExtra(factory, key, null, null, null);
	}

	public ImageLoadResult setImage(ImageLoadRequest factory, String key, ImageLoadListener listener) {
		return setImageWithExtra(factory, key, null, null, listener);
	}

	/** extra goes to the factory's source with the key (HTTP headers, a model object...). */
	public ImageLoadResult setImageWithExtra(ImageLoadRequest factory, String key, Object extra) {
		return setImageWithExtra(factory, key, extra, null, null);
	}

	public ImageLoadResult setImageWithExtra(ImageLoadRequest factory, String key, Object extra, ImageLoadListener listener) {
		return setImageWithExtra(factory, key, extra, null, listener);
	}

	public ImageLoadResult setImageWithExtra(ImageLoadRequest factory, String key, Object extra, DecodeOptions options,
			ImageLoadListener listener) {
		cancelImage();
		this.factory = factory;
		this.extra = extra;
		return factory.display(this, key, extra, options, listener);
	}

	/** Loads key through the factory and extra of the view's last request (nothing before one). */
	public ImageLoadResult loadImage(String key, ImageLoadListener listener) {
		if (factory == null) {
			return null;
		}
		return setImageWithExtra(factory, key, extra, null, listener);
	}

	/** Stops the load the view is waiting for, if any. */
	public void cancelImage() {
		if (factory != null) {
			factory.cancel(this);
		}
	}

	/** Whether a load still running is cancelled when the view leaves the window (a recycled list row, say). */
	public void setEnableCancelRequestOnRecycleView(boolean enable) {
		cancelOnRecycle = enable;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (cancelOnRecycle) {
			cancelImage();
		}
	}
}
