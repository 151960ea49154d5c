package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * A drawable factory source over a bitmap loader: each key is a url that the loader fetches (or
 * reads from its cache) and decodes, scaled down to at most maxPixels pixels. A decode handler, when
 * set, does the loading instead. The thumbnail form only decodes what the loader already cached.
 */
public final class DecodingDrawableLoader extends DrawableSource {

    /** Pixel budget of the thumbnail form. */
    static final long THUMBNAIL_PIXELS = 256L * 256L;

    private final BitmapLoader<Object> cache;
    private final long maxPixels;
    private final boolean cachedOnly;
    private BitmapDecodeHandler<Object> decodeHandler;

    public DecodingDrawableLoader(BitmapLoader<Object> cache, long maxPixels) {
        this(cache, maxPixels, false);
    }

    /** The thumbnail form. */
    public DecodingDrawableLoader(BitmapLoader<Object> cache, byte unused) {
        this(cache, THUMBNAIL_PIXELS, true);
    }

    private DecodingDrawableLoader(BitmapLoader<Object> cache, long maxPixels, boolean cachedOnly) {
        this.cache = cache;
        this.maxPixels = maxPixels;
        this.cachedOnly = cachedOnly;
    }

    public final void setDecodeHandler(BitmapDecodeHandler<Object> decodeHandler) {
        this.decodeHandler = decodeHandler;
    }

    @Override
    public DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
        if (this.cachedOnly && (key.startsWith("http://") || key.startsWith("https://"))) {
            java.io.File file = this.cache.getCacheFile2(key, param);
            if (file == null || !file.isFile()) {
                throw new FileNotFoundException("not cached: " + key);
            }
        }
        BitmapFactory.Options o = DecodeOptions.toOptions(options);
        LoadedBitmap<Object> loaded = this.decodeHandler != null
                ? this.decodeHandler.decode(this.cache, key, param, o)
                : this.cache.loadBitmap(key, param, null, o);
        Bitmap bitmap = loaded != null ? loaded.getBitmap() : null;
        if (bitmap == null) {
            throw new IOException("cannot decode " + key);
        }
        long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
        if (this.maxPixels > 0 && pixels > this.maxPixels) {
            // Keeps the aspect ratio: 2000x1000 with a budget of 500000 becomes 1000x500.
            double scale = Math.sqrt((double) this.maxPixels / pixels);
            int width = Math.max(1, (int) (bitmap.getWidth() * scale));
            int height = Math.max(1, (int) (bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        return DecodedImage.fromBitmap(bitmap);
    }
}
