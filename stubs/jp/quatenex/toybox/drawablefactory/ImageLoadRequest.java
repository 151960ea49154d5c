/*
 * Stand-in for the toybox image library: the drawable factory. load() returns an ImageLoadResult
 * at once; its bitmap comes from the memory cache or is decoded by the factory's DrawableSource on
 * worker threads, and the listener hears the outcome on the main thread. display() also sets the
 * drawable on an ImageView and cancels the view's earlier load.
 */
package jp.quatenex.toybox.drawablefactory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoadRequest {
	/** Gives a factory a drawable to show while its own load runs (a smaller image, say). */
	public interface Fallback {
		ImageLoadResult loadFallback(Context context, String key, Object param);
	}

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private final DrawableSource source;
	private final DrawableCreator creator;
	private final MemoryCachePolicy memoryCache;
	private final boolean useMemoryCache;
	private final ExecutorService executor;
	private final long loadDelay;
	private final DisplayOptions displayOptions;
	private final Map<ImageView, ImageLoadResult> viewLoads = new WeakHashMap<>();
	private final List<ImageLoadResult> pending = new ArrayList<>();
	private final List<Runnable> paused = new ArrayList<>();
	private Fallback fallback;
	private ImageLoadListener factoryListener;
	private boolean pausedState;
	private volatile boolean released;

	ImageLoadRequest(DrawableFactoryBuilder b) {
		source = b.source != null ? b.source : DrawableSource.DEFAULT;
		creator = b.creator != null ? b.creator : new DrawableCreator();
		useMemoryCache = b.useMemoryCache;
		memoryCache = b.memoryCache != null ? b.memoryCache
				: new MemoryCachePolicy(computeCacheSize(0.5f, 0.2f), (byte) 0);
		loadDelay = b.loadDelay;
		displayOptions = b.displayOptions;
		if (b.executor != null) {
			executor = b.executor;
		} else {
			final int priority = b.priority;
			final AtomicInteger n = new AtomicInteger();
			executor = new ThreadPoolExecutor(b.threadCount, b.threadCount, 30, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
						@Override
						public Thread newThread(Runnable r) {
							Thread t = new Thread(r, "drawable-factory-" + n.incrementAndGet());
							t.setDaemon(true);
							t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
							return t;
						}
					});
			((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
		}
	}

	/**
	 * Memory cache size: heapShare of the heap the app may use, of which cacheShare goes to this
	 * cache. (0.5, 0.3) on a 256 MB heap gives 38.4 MB.
	 */
	public static long computeCacheSize(float heapShare, float cacheShare) {
		return (long) (Runtime.getRuntime().maxMemory() * heapShare * cacheShare);
	}

	/** A fade-in from fromAlpha lasting seconds, for DisplayOptions. */
	public static Animation createTransition(float fromAlpha, float seconds) {
		Animation a = new AlphaAnimation(fromAlpha, 1.0f);
		a.setDuration((long) (seconds * 1000));
		return a;
	}

	public final void setSecondary(Fallback fallback) {
		this.fallback = fallback;
	}

	/** Hears every load of this factory, after the load's own listener. */
	public final void setListener(ImageLoadListener l) {
		factoryListener = l;
	}

	public final ImageLoadResult load(Context context, String key) {
		return load(context, key, null, null, null);
	}

	public final ImageLoadResult load(Context context, String key, Object param) {
		return load(context, key, param, null, null);
	}

	public final ImageLoadResult load(Context context, String key, Object param, ImageLoadListener listener) {
		return load(context, key, param, null, listener);
	}

	public final ImageLoadResult load(Context context, final String key, Object param, final DecodeOptions options,
			ImageLoadListener listener) {
		final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		final ImageLoadResult result = creator.createDrawable(context, key, param, options, listener);
		result.factory = this;
		result.key = key;
		result.param = param;
		result.listener = listener;
		if (listener != null) {
			listener.onLoadStarted(this, result);
		}
		if (factoryListener != null) {
			factoryListener.onLoadStarted(this, result);
		}
		if (released || key == null) {
			result.cancelled = true;
			result.setFailed();
			if (listener != null) {
				listener.onLoadCancelled(this, result);
			}
			return result;
		}
		BitmapResultHolder cached = useMemoryCache ? memoryCache.cache.get(key) : null;
		if (cached != null && cached.retain() != null) {
			result.setHolder(cached);
			if (listener != null) {
				listener.onLoadCompleted(this, result, true);
			}
			if (factoryListener != null) {
				factoryListener.onLoadCompleted(this, result, true);
			}
			return result;
		}
		if (fallback != null) {
			ImageLoadResult f = fallback.loadFallback(context, key, param);
			if (f != null) {
				result.setDefaultDrawable(f);
			}
		}
		final Runnable work = new Runnable() {
			@Override
			public void run() {
				if (result.cancelled) {
					return;
				}
				if (loadDelay > 0) {
					try {
						Thread.sleep(loadDelay);
					} catch (InterruptedException e) {
						return;
					}
				}
				try {
					BitmapResult image = source.decode(app, key, result.param, options);
					if (image == null) {
						throw new java.io.IOException("nothing decoded for " + key);
					}
					final BitmapResultHolder holder = new BitmapResultHolder(image);
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							deliver(result, holder, null);
						}
					});
				} catch (final Exception e) {
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							deliver(result, null, e);
						}
					});
				}
			}
		};
		synchronized (pending) {
			pending.add(result);
			if (pausedState) {
				paused.add(work);
				return result;
			}
		}
		result.task = executor.submit(work);
		return result;
	}

	private void deliver(ImageLoadResult result, BitmapResultHolder holder, Exception error) {
		synchronized (pending) {
			pending.remove(result);
		}
		ImageLoadListener l = result.listener;
		if (result.cancelled || released) {
			if (holder != null) {
				holder.release();
			}
			return;
		}
		if (error != null) {
			result.setFailed();
			if (l != null) {
				l.onLoadFailed(this, result, error);
			}
			if (factoryListener != null) {
				factoryListener.onLoadFailed(this, result, error);
			}
			return;
		}
		if (useMemoryCache && holder.retain() != null) {
			memoryCache.cache.put(result.key, holder);
		}
		result.setHolder(holder);
		if (displayOptions != null && displayOptions.transition != null) {
			result.setAnimation(displayOptions.transition);
		}
		if (l != null) {
			l.onLoadCompleted(this, result, false);
		}
		if (factoryListener != null) {
			factoryListener.onLoadCompleted(this, result, false);
		}
	}

	/** Loads into view (cancelling the view's earlier load) and sets the drawable on it. */
	public final ImageLoadResult display(ImageView view, String key, Object param, DecodeOptions options,
			ImageLoadListener listener) {
		cancel(view);
		ImageLoadResult result = load(view.getContext(), key, param, options, listener);
		synchronized (viewLoads) {
			viewLoads.put(view, result);
		}
		view.setImageDrawable(result);
		return result;
	}

	public final void cancel(ImageView view) {
		ImageLoadResult old;
		synchronized (viewLoads) {
			old = viewLoads.remove(view);
		}
		if (old != null) {
			cancel(old);
		}
	}

	/** Stops result's load if it is still running; its listener hears onLoadCancelled. */
	public final void cancel(ImageLoadResult result) {
		boolean wasPending;
		synchronized (pending) {
			wasPending = pending.remove(result);
		}
		if (!wasPending || result.cancelled) {
			return;
		}
		result.cancelled = true;
		if (result.task != null) {
			result.task.cancel(false);
		}
		if (result.listener != null) {
			result.listener.onLoadCancelled(this, result);
		}
		if (factoryListener != null) {
			factoryListener.onLoadCancelled(this, result);
		}
	}

	public final void cancelAll() {
		List<ImageLoadResult> all;
		synchronized (pending) {
			all = new ArrayList<>(pending);
			paused.clear();
		}
		for (ImageLoadResult r : all) {
			cancel(r);
		}
		synchronized (viewLoads) {
			viewLoads.clear();
		}
	}

	/** Loads asked for while paused wait until resume(). */
	public final void pause() {
		synchronized (pending) {
			pausedState = true;
		}
	}

	public final void resume() {
		List<Runnable> run;
		synchronized (pending) {
			pausedState = false;
			run = new ArrayList<>(paused);
			paused.clear();
		}
		if (released) {
			return;
		}
		for (Runnable r : run) {
			executor.submit(r);
		}
	}

	public final boolean isPaused() {
		return pausedState;
	}

	public final void clearCache() {
		memoryCache.cache.evictAll();
	}

	/** Cancels every load and empties the memory cache. */
	public final void clear() {
		cancelAll();
		clearCache();
	}

	/** Cancels everything, frees the cache and stops the worker threads; later loads are cancelled. */
	public final void release() {
		released = true;
		clear();
		executor.shutdownNow();
	}

	public final boolean isReleased() {
		return released;
	}
}
