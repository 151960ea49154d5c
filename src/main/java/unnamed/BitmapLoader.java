/*
 * Builds bitmap download requests on top of the factory's cache file manager, task manager and
 * decoder. Every request-building entry point ends in newRequestWithOptions, which creates an
 * OptionsBitmapRequest and attaches those three objects. loadBitmap runs such a request and wraps
 * its outcome. Subclasses override newRequestWithOptions and createDecoder to change the request
 * type and the decoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.apache.http.conn.scheme.HostNameResolver;

public class BitmapLoader<P> extends DownloaderFactory2<P, Bitmap> implements BitmapRequestFactory<P> {

    public BitmapLoader(String cacheDir_) {
        this(cacheDir_, null);
    }

    public BitmapLoader(String cacheDir_, HostNameResolver resolver) {
        super(cacheDir_, resolver);
    }

    /** Downloads (or takes from the cache) and decodes the bitmap at url on this thread; null bitmap on failure. */
    public final LoadedBitmap<P> loadBitmap(String url_, P param_, DownloadOptions options_, BitmapFactory.Options options2_) {
        Object result = newRequestWithOptions(url_, param_, options_, options2_).download2();
        // The url and param are carried into the result so the caller can match it to its request
        // even when the bitmap is null.
        return new LoadedBitmap<P>(url_, param_, result instanceof Bitmap ? (Bitmap) result : null);
    }

    @Override
    public final BitmapRequest<P> newRequest(String url_, P param_, DownloadOptions options_) {
        return newRequestWithOptions(url_, param_, options_, null);
    }

    @Override
    public final BitmapRequest<P> loadWithOptions(String url_, P param_, BitmapFactory.Options options2_) {
        return newRequestWithOptions(url_, param_, null, options2_);
    }

    @Override
    public BitmapRequest<P> newRequestWithOptions(String url_, P param_, DownloadOptions options_, BitmapFactory.Options options2_) {
        OptionsBitmapRequest<P> requestmg = new OptionsBitmapRequest<P>(url_, param_, options_, options2_);
        // All three setters must run before the request is used. OptionsBitmapRequest.setDecoder
        // throws unless the decoder is an OptionsBitmapDecoder, so createDecoder must return one.
        requestmg.setCacheFileManager(getCacheFileManager());
        requestmg.setTaskManager(getTaskManager());
        requestmg.setDecoder(getDecoder());
        return requestmg;
    }

    @Override
    protected final String getBaseDirectory() {
        return "toyboximg";
    }

    @Override
    protected ResultFactory<P, Bitmap> createDecoder() {
        // StreamBitmapDecoder implements OptionsBitmapDecoder, so it passes the type check in each
        // request's setDecoder.
        return new StreamBitmapDecoder<P>();
    }

    @Override
    public final Downloader2 load(String url_, Object param_, DownloadOptions options_) {
        // The cast to P is unchecked, so any param object is passed through as is.
        return newRequest(url_, (P) param_, options_);
    }

}
