/*
 * Stand-in for the toybox image library: a factory's bitmap memory cache, by bytes.
 */
package jp.quatenex.toybox.drawablefactory;

import android.util.LruCache;

public class MemoryCachePolicy {
	final LruCache<String, BitmapResultHolder> cache;

	/** The byte argument only tells this constructor apart; it carries nothing. */
	public MemoryCachePolicy(long maxBytes, byte unused) {
		int max = (int) Math.max(1L, Math.min(Integer.MAX_VALUE, maxBytes));
		cache = new LruCache<String, BitmapResultHolder>(max) {
			@Override
			protected int sizeOf(String key, BitmapResultHolder value) {
				return Math.max(1, value.getResult().getByteCount());
			}

			@Override
			protected void entryRemoved(boolean evicted, String key, BitmapResultHolder oldValue, BitmapResultHolder newValue) {
				oldValue.release();
			}
		};
	}

	public final long maxSize() {
		return cache.maxSize();
	}
}
