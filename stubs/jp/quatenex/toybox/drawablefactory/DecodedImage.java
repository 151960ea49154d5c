/*
 * Stand-in for the toybox image library: what a DrawableSource returns from decode.
 */
package jp.quatenex.toybox.drawablefactory;

import android.graphics.Bitmap;

public class DecodedImage extends BitmapResult {
	public DecodedImage(Bitmap bitmap) {
		super(bitmap);
	}

	/** null for a null bitmap (nothing decoded). */
	public static DecodedImage fromBitmap(Bitmap bitmap) {
		return bitmap == null ? null : new DecodedImage(bitmap);
	}
}
