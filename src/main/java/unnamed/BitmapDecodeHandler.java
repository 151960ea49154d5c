package unnamed;

import android.graphics.BitmapFactory;

/**
 * Decodes the bitmap of a url for a bitmap loader (from the loader's cache file, say).
 */
public interface BitmapDecodeHandler<P> {

    LoadedBitmap<P> decode(BitmapLoader<P> loader, String url, P param, BitmapFactory.Options options);
}
