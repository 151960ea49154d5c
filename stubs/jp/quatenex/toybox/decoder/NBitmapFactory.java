/*
 * Stand-in for the toybox image library's native decoder: decodes with the platform
 * BitmapFactory (there is no native part to load).
 */
package jp.quatenex.toybox.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public final class NBitmapFactory {
	private static volatile boolean loaded;

	private NBitmapFactory() {
	}

	/** Prepares the decoder; true when it is ready. */
	public static boolean explicitLoadNativeLibrary(Context context) {
		loaded = true;
		return loaded;
	}

	public static Bitmap decodeFile(String path, BitmapFactory.Options options) throws IOException {
		Bitmap b = BitmapFactory.decodeFile(path, options);
		if (b == null && (options == null || !options.inJustDecodeBounds)) {
			throw new IOException("cannot decode " + path);
		}
		return b;
	}
}
