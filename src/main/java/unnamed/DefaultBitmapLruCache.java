/*
 * LruCache2 of bitmaps built with the fixed argument 8, for BitmapLruCache2.createDefault.
 */
package unnamed;

import android.graphics.Bitmap;

final class DefaultBitmapLruCache extends LruCache2<BitmapKey, Bitmap> {

	DefaultBitmapLruCache() {
		super(8);
	}

}
