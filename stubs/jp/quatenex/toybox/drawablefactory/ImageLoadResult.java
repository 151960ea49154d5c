/*
 * Stand-in for the toybox image library: the drawable an ImageLoadRequest returns at once and
 * fills when its bitmap is loaded. Until then (or after a failure) it shows its default or
 * fallback drawable. It can fade in with a view Animation and "play" as a sticker animation.
 */
package jp.quatenex.toybox.drawablefactory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public class ImageLoadResult extends Drawable implements Drawable.Callback {
	/** Play once. */
	public static final int DEFAULT_PLAY_MODE = 1;

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	protected final Resources resources;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private BitmapResultHolder holder;
	private Drawable drawable;
	private Drawable defaultDrawable;
	private Drawable fallbackDrawable;
	private boolean failed;
	private int alpha = 255;
	private Animation animation;
	private final Transformation transformation = new Transformation();
	private AnimationOption options;
	private DrawableAnimationListener animationListener;
	private boolean playing;

	// Set by the factory that made this drawable.
	ImageLoadRequest factory;
	String key;
	Object param;
	ImageLoadListener listener;
	volatile boolean cancelled;
	java.util.concurrent.Future<?> task;

	public ImageLoadResult(Resources resources) {
		this.resources = resources;
	}

	public ImageLoadResult(Resources resources, BitmapResultHolder holder) {
		this.resources = resources;
		this.holder = holder;
	}

	public final String getKey() {
		return key;
	}

	public final Object getParam() {
		return param;
	}

	public final ImageLoadRequest getFactory() {
		return factory;
	}

	/** True once a bitmap or drawable is set. */
	public final boolean isLoaded() {
		return holder != null || drawable != null;
	}

	public final boolean isFailed() {
		return failed;
	}

	/** A new reference to the loaded bitmap (the caller releases it), or null before loading. */
	public final BitmapResultHolder getHolder() {
		BitmapResultHolder h = holder;
		return h == null ? null : h.retain();
	}

	public final Bitmap getBitmap() {
		BitmapResultHolder h = holder;
		return h == null ? null : BitmapResult.getBitmap(h.getResult());
	}

	void setHolder(BitmapResultHolder newHolder) {
		int width = getIntrinsicWidth();
		int height = getIntrinsicHeight();
		BitmapResultHolder old = holder;
		holder = newHolder;
		failed = false;
		if (old != null && old != newHolder) {
			old.release();
		}
		invalidateSelf();
		relayoutIfResized(width, height);
	}

	void setFailed() {
		int width = getIntrinsicWidth();
		int height = getIntrinsicHeight();
		failed = true;
		invalidateSelf();
		relayoutIfResized(width, height);
	}

	/** A view sized by this drawable (wrap_content) is laid out again when the size changed. */
	private void relayoutIfResized(int width, int height) {
		Callback host = getCallback();
		if (host instanceof View && (width != getIntrinsicWidth() || height != getIntrinsicHeight())) {
			((View) host).requestLayout();
		}
	}

	/** Shows the given drawable instead of a loaded bitmap. */
	public void setDrawable(Drawable d) {
		drawable = d;
		if (d != null) {
			d.setBounds(getBounds());
			d.setCallback(this);
		}
		invalidateSelf();
	}

	public final Drawable getDrawable() {
		return drawable;
	}

	/** Shown while nothing is loaded. */
	public void setDefaultDrawable(Drawable d) {
		defaultDrawable = d;
		if (d != null) {
			d.setBounds(getBounds());
			d.setCallback(this);
		}
		invalidateSelf();
	}

	public final boolean hasDefaultDrawable() {
		return defaultDrawable != null;
	}

	/** Shown when loading failed. */
	public void setFallbackDrawable(Drawable d) {
		fallbackDrawable = d;
		if (d != null) {
			d.setBounds(getBounds());
			d.setCallback(this);
		}
		invalidateSelf();
	}

	/** Draws through the animation's alpha (a fade-in, say) until it ends. */
	public void setAnimation(Animation a) {
		animation = a;
		if (a != null) {
			if (!a.isInitialized()) {
				Rect b = getBounds();
				a.initialize(b.width(), b.height(), b.width(), b.height());
			}
			a.setStartTime(Animation.START_ON_FIRST_FRAME);
		}
		invalidateSelf();
	}

	public final void setOptions(AnimationOption o) {
		options = o;
	}

	public final AnimationOption getOptions() {
		if (options == null) {
			options = new AnimationOption();
		}
		return options;
	}

	public final void setAnimationListener(DrawableAnimationListener l) {
		animationListener = l;
	}

	public final boolean isPlaying() {
		return playing;
	}

	public final void play() {
		playWithOptions();
	}

	/**
	 * Plays with the options set. A decoded still image has no further frames, so the play ends
	 * on the next main-loop turn; listeners hear the start and the end.
	 */
	public final void playWithOptions() {
		AnimationOption o = getOptions();
		if (o.startTimeMillis == 0) {
			o.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
		}
		playing = true;
		final DrawableAnimationListener l = animationListener;
		if (l != null) {
			l.onAnimationStart(this);
		}
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				if (playing) {
					stop();
				}
			}
		});
		invalidateSelf();
	}

	public final void stop() {
		if (!playing) {
			return;
		}
		playing = false;
		DrawableAnimationListener l = animationListener;
		if (l != null) {
			l.onAnimationEnd(this);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		int a = alpha;
		boolean more = false;
		if (animation != null) {
			more = animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
			a = (int) (a * transformation.getAlpha());
			if (!more) {
				animation = null;
			}
		}
		Drawable d = currentDrawable();
		Bitmap bitmap = getBitmap();
		if (d != null) {
			d.setAlpha(a);
			d.draw(canvas);
		} else if (bitmap != null && !bitmap.isRecycled()) {
			paint.setAlpha(a);
			canvas.drawBitmap(bitmap, null, getBounds(), paint);
		}
		if (more) {
			invalidateSelf();
		}
	}

	private Drawable currentDrawable() {
		if (drawable != null) {
			return drawable;
		}
		if (holder != null) {
			return null;
		}
		if (failed && fallbackDrawable != null) {
			return fallbackDrawable;
		}
		return defaultDrawable;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		for (Drawable d : new Drawable[] { drawable, defaultDrawable, fallbackDrawable }) {
			if (d != null) {
				d.setBounds(bounds);
			}
		}
	}

	@Override
	public int getIntrinsicWidth() {
		Bitmap b = getBitmap();
		if (b != null) {
			return b.getWidth();
		}
		Drawable d = currentDrawable();
		return d != null ? d.getIntrinsicWidth() : -1;
	}

	@Override
	public int getIntrinsicHeight() {
		Bitmap b = getBitmap();
		if (b != null) {
			return b.getHeight();
		}
		Drawable d = currentDrawable();
		return d != null ? d.getIntrinsicHeight() : -1;
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	// A drawable shown inside this one (default, fallback, set) redraws through this one.
	@Override
	public void invalidateDrawable(Drawable who) {
		invalidateSelf();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		unscheduleSelf(what);
	}

	/** Cancels a pending load of this drawable and drops its bitmap reference. */
	public void release() {
		if (factory != null) {
			factory.cancel(this);
		}
		setHolder(null);
	}
}
