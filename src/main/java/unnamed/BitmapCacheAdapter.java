package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * Lets a drawable factory load through a bitmap cache: each key is a url fetched (or read from the
 * cache's files) and decoded with the factory's decode options.
 */
public final class BitmapCacheAdapter extends DrawableSource {

    private final BitmapLoader<Object> cache;

    public BitmapCacheAdapter(BitmapLoader<Object> cache) {
        this.cache = cache;
    }

    @Override
    public DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
        BitmapRequest<Object> request = cache.loadWithOptions(key, param, DecodeOptions.toOptions(options));
        Object result = request.download2();
        if (result instanceof Bitmap) {
            return new DecodedImage((Bitmap) result);
        }
        throw new IOException("no image for " + key);
    }
}
