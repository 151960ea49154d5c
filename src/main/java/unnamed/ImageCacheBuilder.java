package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * A drawable factory source that gets its bitmaps through a bitmap loader (with its disk cache).
 * A cache mapper, when set, turns the factory's key into the url to load.
 */
public final class ImageCacheBuilder<P> extends DrawableSource {

    /** Maps a drawable factory key to the url the bitmap loader fetches. */
    public interface CacheMapper {
        String toUrl(String key);
    }

    private final BitmapRequestFactory<P> factory;
    private CacheMapper cacheMapper;

    public ImageCacheBuilder(BitmapRequestFactory<P> factory) {
        this.factory = factory;
    }

    public final void setCacheMapper(CacheMapper cacheMapper) {
        this.cacheMapper = cacheMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
        String url = cacheMapper != null ? cacheMapper.toUrl(key) : key;
        if (url == null) {
            throw new IOException("no url for " + key);
        }
        Object result = factory.loadWithOptions(url, (P) param, DecodeOptions.toOptions(options)).download2();
        if (!(result instanceof Bitmap)) {
            throw new IOException("cannot decode " + url);
        }
        return DecodedImage.fromBitmap((Bitmap) result);
    }
}
