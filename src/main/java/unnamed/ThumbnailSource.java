package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;
import jp.quatenex.toybox.drawablefactory.DrawableSource;

/**
 * Where a drawable factory's keep images come from: each key is a url that the loader downloads
 * (or takes from its file cache) and decodes, with the load's parameter going to the loader's
 * callbacks. release cancels the downloads still running.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
final class ThumbnailSource extends DrawableSource {

    private final CachingBitmapLoader loader;
    private final Set<Downloader2> running = Collections.synchronizedSet(new HashSet<Downloader2>());

    ThumbnailSource(CachingBitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public DecodedImage decode(Context context, String key, Object param, DecodeOptions options) throws Exception {
        BitmapRequest request = loader.newRequestWithOptions(key, param, null, DecodeOptions.toOptions(options));
        running.add(request);
        try {
            Object result = request.download2();
            if (!(result instanceof Bitmap)) {
                throw new IOException("cannot load " + key);
            }
            return DecodedImage.fromBitmap((Bitmap) result);
        } finally {
            running.remove(request);
        }
    }

    /** Cancels the downloads still running. */
    void release() {
        Downloader2[] requests;
        synchronized (running) {
            requests = running.toArray(new Downloader2[running.size()]);
        }
        for (Downloader2 request : requests) {
            request.cancel();
        }
    }
}
