package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.toybox.drawablefactory.BitmapResult;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DrawableFactoryBuilder;
import jp.quatenex.toybox.drawablefactory.DrawableSource;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.LoadParams;

/**
 * An image loader owned by one screen (activity, fragment, adapter): loads images into views on
 * worker threads through a drawable factory, and follows the screen's life: pause, resume,
 * cancelAll, clear and release. A request is a url or path, or any request object whose
 * toString() names the image; the object also goes to the factory as the load's parameter.
 * Bitmaps put() by key are kept and shown without loading.
 */
public class AbstractImageLoader {

	/** Decode options of a plain load: the platform defaults. */
	public static final DecodeOptions DEFAULT_OPTIONS = new DecodeOptions(null);
	/** Load parameters of a plain load: no cache key override, no size. */
	public static final LoadParams DEFAULT_PARAMS = new LoadParams();

	/** The loader that last loaded into each view, for the static cancel calls. */
	private static final Map<View, AbstractImageLoader> VIEW_OWNERS = new WeakHashMap<View, AbstractImageLoader>();
	/** Every loader still alive, for isCached. */
	private static final Set<AbstractImageLoader> LOADERS =
			Collections.newSetFromMap(new WeakHashMap<AbstractImageLoader, Boolean>());

	/** Files of saved images, one per key, under the app's cache directory. */
	public static final class DiskCache {
		private final String name;

		DiskCache(String name) {
			this.name = name;
		}

		private File dir() {
			File root;
			try {
				root = AppHolder.getApplication().getCacheDir();
			} catch (RuntimeException e) {
				root = new File(System.getProperty("java.io.tmpdir"));
			}
			File dir = new File(root, name);
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}
			return dir;
		}

		/** Where key's image is (or would be) saved. */
		public String getFilePath(String key, Object param) {
			return new File(dir(), CryptoUtils.makeKey(key)).getAbsolutePath();
		}

		/** key's saved file, or null when none was saved. */
		public File getFile(String key, Object param) {
			if (key == null) {
				return null;
			}
			File file = new File(getFilePath(key, param));
			return file.isFile() ? file : null;
		}
	}

	private final ImageLoadRequest factory;
	private final DiskCache diskCache = new DiskCache("image_loader");
	private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<String, Bitmap>();
	private final Set<String> loadedKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

	public AbstractImageLoader() {
		this(DrawableSource.DEFAULT);
	}

	public AbstractImageLoader(final DrawableSource source) {
		this.factory = new DrawableFactoryBuilder(new DrawableSource() {
			/** A cover request decodes (and blurs) its image itself; other requests go to source. */
			@Override
			public BitmapResult decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
				if (param instanceof CoverImageRequest || param instanceof CoverImageLoader) {
					return ((SkinResource) param).decodeBlurred(context, AbstractImageLoader.this, key, new LoadParams());
				}
				// a skin's thumbnail downloads itself, through the resource servers' mapping (HttpConnectionFactory)
				if (param instanceof SkinResourceRequest) {
					return ((SkinResource) param).load(context, AbstractImageLoader.this, key, new LoadParams());
				}
				return source.decode(context, key, param, options);
			}
		}).build();
		synchronized (LOADERS) {
			LOADERS.add(this);
		}
	}

	/** The key a request is cached and decoded under. */
	protected String keyOf(Object request) {
		if (request instanceof StickerRequest2) {
			// a sticker shop image: its downloaded file, or else the file on the sticker server
			File file = StickerFiles.getFile((StickerRequest2) request);
			return file != null && file.isFile() ? file.getAbsolutePath() : ProductUrls.buildUrl((StickerRequest2) request);
		}
		return request == null ? null : String.valueOf(request);
	}

	/** Loads request into view, cancelling the view's earlier load; listener may be null. */
	public ImageLoadResult load(ImageView view, Object request, ImageLoadListener listener) {
		return display(view, request, listener);
	}

	/** Like load; the placeholder (an ImageLoadListener, or null) shows and hears the load. */
	public ImageLoadResult loadImage(ImageView view, Object request, Object placeholder) {
		return display(view, request, placeholder instanceof ImageLoadListener ? (ImageLoadListener) placeholder : null);
	}

	public ImageLoadResult loadUrl(ImageView view, String url, ImageLoadListener listener) {
		return display(view, url, listener);
	}

	public ImageLoadResult loadResource(ImageView view, Object resource, ImageLoadListener listener) {
		return display(view, resource, listener);
	}

	/** Sets request's image on view: a put() bitmap at once, otherwise through the factory. */
	public ImageLoadResult display(ImageView view, Object request, ImageLoadListener listener) {
		String key = keyOf(request);
		synchronized (VIEW_OWNERS) {
			VIEW_OWNERS.put(view, this);
		}
		Bitmap bitmap = key != null ? bitmaps.get(key) : null;
		if (bitmap != null) {
			factory.cancel(view);
			view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
			return null;
		}
		if (key != null) {
			loadedKeys.add(key);
		}
		return factory.display(view, key, request, null, listener);
	}

	/** Loads request without a view; listener hears the outcome. */
	public ImageLoadResult load(Context context, Object request, ImageLoadListener listener) {
		String key = keyOf(request);
		if (key != null) {
			loadedKeys.add(key);
		}
		return factory.load(context, key, request, listener);
	}

	/** Keeps bitmap under key; later loads of key show it at once. */
	public void put(String key, Bitmap bitmap) {
		if (key == null) {
			return;
		}
		if (bitmap == null) {
			bitmaps.remove(key);
		} else {
			bitmaps.put(key, bitmap);
		}
	}

	public Bitmap get(String key) {
		return key == null ? null : bitmaps.get(key);
	}

	public DiskCache getDiskCache() {
		return diskCache;
	}

	/** Moves the bitmap kept under from to the key to. */
	public void rename(String from, String to) {
		if (from == null || to == null) {
			return;
		}
		Bitmap bitmap = bitmaps.remove(from);
		if (bitmap != null) {
			bitmaps.put(to, bitmap);
		}
		if (loadedKeys.remove(from)) {
			loadedKeys.add(to);
		}
	}

	/** Forgets every image whose key contains part (a user or group id, say), so it loads anew. */
	public void removeMatching(String part) {
		if (part == null || part.length() == 0) {
			return;
		}
		for (String key : bitmaps.keySet()) {
			if (key.contains(part)) {
				bitmaps.remove(key);
			}
		}
		for (String key : loadedKeys) {
			if (key.contains(part)) {
				loadedKeys.remove(key);
			}
		}
		factory.clearCache();
	}

	/** A load of request finished here before, or its bitmap was put(). */
	public boolean contains(Object request) {
		String key = keyOf(request);
		return key != null && (bitmaps.containsKey(key) || loadedKeys.contains(key));
	}

	public void cancel(ImageView view) {
		factory.cancel(view);
	}

	/** Stops every running load of this loader. */
	public void cancel() {
		factory.cancelAll();
	}

	public void cancelAll() {
		factory.cancelAll();
	}

	public void stop() {
		factory.cancelAll();
	}

	/** Holds new loads back until resume(). */
	public void pause() {
		factory.pause();
	}

	public void resume() {
		factory.resume();
	}

	/** Stops the loads and empties the caches; the loader stays usable. */
	public void clear() {
		factory.cancelAll();
		factory.clear();
		bitmaps.clear();
		loadedKeys.clear();
	}

	public void clearCache() {
		factory.clearCache();
		bitmaps.clear();
		loadedKeys.clear();
	}

	/** Stops everything and frees the caches; later loads are cancelled at once. */
	public void release() {
		factory.cancelAll();
		factory.release();
		bitmaps.clear();
		loadedKeys.clear();
		synchronized (LOADERS) {
			LOADERS.remove(this);
		}
	}

	public boolean isReleased() {
		return factory.isReleased();
	}

	/** Cancels the load running into view, whichever loader started it. */
	public static void cancelLoad(View view) {
		AbstractImageLoader owner;
		synchronized (VIEW_OWNERS) {
			owner = VIEW_OWNERS.remove(view);
		}
		if (owner != null && view instanceof ImageView) {
			owner.factory.cancel((ImageView) view);
		}
	}

	public static void cancel(View view) {
		cancelLoad(view);
	}

	/** Some live loader holds request's image. */
	public static boolean isCached(Object request) {
		synchronized (LOADERS) {
			for (AbstractImageLoader loader : LOADERS) {
				if (loader.contains(request)) {
					return true;
				}
			}
		}
		return false;
	}
}
