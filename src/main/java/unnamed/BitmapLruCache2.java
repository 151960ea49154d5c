/*
 * Bitmap cache keyed by BitmapKey that forwards every call to an LruCache2. One of the two
 * factories picks that cache: the size-weighted SizedBitmapLruCache or the fixed
 * DefaultBitmapLruCache. put and remove drop null arguments, while get passes its key through
 * unchecked.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

public final class BitmapLruCache2 implements BitmapCache2<BitmapKey> {

	private LruCache2<BitmapKey, Bitmap> cache;

	@Override
	public final Bitmap get(BitmapKey key) {
		return this.cache.get(key);
	}

	@Override
	public final void put(BitmapKey key, Bitmap bitmap) {
		if ((key == null) || (bitmap == null)) {
			return;
		}
		this.cache.put(key, bitmap);
	}

	@Override
	public final void remove(BitmapKey key) {
		if (key == null) {
			return;
		}
		this.cache.remove(key);
	}

	/**
	 * Private, so cache is only ever set by the factories below.
	 */
	private BitmapLruCache2() {
	}

	public static final BitmapLruCache2 createWithMaxSize(int maxSize) {
		BitmapLruCache2 lruCache = new BitmapLruCache2();
		lruCache.cache = new SizedBitmapLruCache(maxSize);
		return lruCache;
	}

	public static final BitmapLruCache2 createDefault() {
		BitmapLruCache2 lruCache = new BitmapLruCache2();
		lruCache.cache = new DefaultBitmapLruCache();
		return lruCache;
	}

	@Override
	public final void clear() {
		this.cache.clear();
	}

	@Override
	public final String toString() {
		// Sums rowBytes times height over live bitmaps, e.g. 400 by 300 adds 120000.
		long size = 0L;
		for (Bitmap b : this.cache.snapshot().values()) {
			if ((b != null) && (!b.isRecycled())) {
				int rowBytes = b.getRowBytes();
				size += rowBytes * b.getHeight();
			}
		}
		return "BitmapLruCache [size=" + size + "]" + this.cache.toString();
	}

	@Override
	public Set<BitmapKey> keySet2() {
		return this.cache.snapshot().keySet();
	}
}
