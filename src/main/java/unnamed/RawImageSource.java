package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * The source of full-size (raw) images: each key is downloaded through the loader, one at a
 * time, and decoded as it is, without the size options thumbnails are decoded with. A download
 * that gives no bitmap fails the decode.
 */
final class RawImageSource extends DrawableSource {

    private final CachingBitmapLoader loader;

    RawImageSource(CachingBitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
        BitmapRequest request = loader.newRequestWithOptions(key, param, null, null);
        Object result = request.download2();
        if (!(result instanceof Bitmap)) {
            throw new IOException("cannot load " + key);
        }
        return DecodedImage.fromBitmap((Bitmap) result);
    }
}
