/*
 * Bitmap loader configured entirely by one ImageResponseHandler. Each request it builds is a
 * CacheCheckingBitmapRequest that asks the handler whether its cached copy is valid. A
 * CacheBuilder made from the same handler supplies the decoder, the cache file manager, the task
 * manager, the downloaders and the wrapped HTTP clients. Requests get the same three managers
 * attached as in BitmapLoader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.apache.http.conn.scheme.HostNameResolver;

public final class CachingBitmapLoader<P> extends BitmapLoader<P> {

    private final ImageResponseHandler<P> responseChecker;
    
    private final CacheBuilder<P, Bitmap> cacheHelper;

    public CachingBitmapLoader(String cacheDir_, ImageResponseHandler<P> responseHandler_) {
        this(cacheDir_, null, responseHandler_);
    }

    public CachingBitmapLoader(String cacheDir_, HostNameResolver resolver, ImageResponseHandler<P> responseHandler_) {
        super(cacheDir_, resolver);
        responseChecker = responseHandler_;
        cacheHelper = new CacheBuilder<P, Bitmap>(responseHandler_);
    }

    @Override
    public final BitmapRequest<P> newRequestWithOptions(String url_, P param_, DownloadOptions options_, BitmapFactory.Options options2_) {
        CacheCheckingBitmapRequest<P> requestmg = new CacheCheckingBitmapRequest<P>(url_, param_, options_, options2_, responseChecker);
        requestmg.setCacheFileManager(getCacheFileManager());
        requestmg.setTaskManager(getTaskManager());
        requestmg.setDecoder(getDecoder());
        return requestmg;
    }

    @Override
    public final Downloader3<P> create(String url_, P param_, DownloadOptions options_) {
        // The HTTP client comes from getResourceCache below, so the downloader always receives the
        // client after cacheHelper has wrapped it.
        return cacheHelper.buildDownloader(url_, param_, options_, getResourceCache(url_, param_), resolverWrapper);
    }

    @Override
    protected final DownloadHttpClient getResourceCache(String url_, P param_) {
        return cacheHelper.wrapClient(url_, super.getResourceCache(url_, param_));
    }

    @Override
    protected final ResultFactory<P,Bitmap> createDecoder() {
        // The decoder returned here must be an OptionsBitmapDecoder, or setDecoder throws for
        // every request built by this loader.
        return cacheHelper.option.createResultFactory();
    }

    @Override
    protected final Cache<P> createCacheFileManager() {
        return cacheHelper.buildCache(cacheDir);
    }

    @Override
    protected final CacheGetter<P> createTaskManager() {
        // The getter is built over the cache returned by getCacheFileManager, with this loader
        // passed as its factory.
        return cacheHelper.buildGetter(getCacheFileManager(), this);
    }

}
