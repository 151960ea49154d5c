/*
 * Stand-in for the toybox image library: how a source decodes one request's bitmap
 * (the platform BitmapFactory.Options it passes on).
 */
package jp.quatenex.toybox.drawablefactory;

import android.graphics.BitmapFactory;

public class DecodeOptions {
	private final BitmapFactory.Options options;
	/** A decoder releases what it decoded when the decoding fails afterwards. */
	public boolean releaseOnFailure;
	/** A download whose decoding failed may be fetched and decoded once more. */
	public boolean retryOnFailure;

	public DecodeOptions(BitmapFactory.Options options) {
		this.options = options != null ? options : new BitmapFactory.Options();
	}

	public static DecodeOptions from(BitmapFactory.Options options) {
		return new DecodeOptions(options);
	}

	/** The platform options of o, or fresh defaults for null. */
	public static BitmapFactory.Options toOptions(DecodeOptions o) {
		return o != null ? o.options : new BitmapFactory.Options();
	}

	public final BitmapFactory.Options getOptions() {
		return options;
	}
}
