/*
 * Stand-in for the toybox image library: a decoded bitmap (subclasses may carry more bitmaps).
 */
package jp.quatenex.toybox.drawablefactory;

import android.graphics.Bitmap;

public class BitmapResult {
	Bitmap bitmap;

	public BitmapResult() {
	}

	protected BitmapResult(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static Bitmap getBitmap(BitmapResult result) {
		return result == null ? null : result.bitmap;
	}

	/** Stores bitmap in result and returns it. */
	public static <T extends BitmapResult> T bind(Bitmap bitmap, T result) {
		result.bitmap = bitmap;
		return result;
	}

	/** True when there is no bitmap any more (released or recycled). */
	public final boolean isReleased() {
		return bitmap == null || bitmap.isRecycled();
	}

	public void release() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		bitmap = null;
	}

	/** Bytes the bitmap takes in memory; the memory cache sizes entries with it. */
	public int getByteCount() {
		return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
	}
}
