/*
 * Stand-in for the toybox image library: a counted reference to a BitmapResult shared by the
 * memory cache and the drawables showing it. The result is released when the last reference goes.
 */
package jp.quatenex.toybox.drawablefactory;

public class BitmapResultHolder {
	private final BitmapResult result;
	private int refs = 1;

	public BitmapResultHolder(BitmapResult result) {
		this.result = result;
	}

	public final BitmapResult getResult() {
		return result;
	}

	/** Another reference to the same result; call release() on it when done. */
	public final synchronized BitmapResultHolder retain() {
		if (refs <= 0) {
			return null;
		}
		refs++;
		return this;
	}

	public final synchronized void release() {
		if (refs > 0 && --refs == 0 && result != null) {
			result.release();
		}
	}

	public final synchronized boolean isReleased() {
		return refs <= 0;
	}
}
