/*
 * LruCache2 that weighs each bitmap as rowBytes times height, and a null value as 1.
 */
package unnamed;

import android.graphics.Bitmap;

final class SizedBitmapLruCache extends LruCache2 {

	SizedBitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	protected final int sizeOf(Object value) {
		Bitmap b = (Bitmap) value;
		return b != null ? b.getRowBytes() * b.getHeight() : 1;
	}

}
