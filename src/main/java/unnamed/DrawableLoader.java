package unnamed;

import org.apache.http.conn.scheme.HostNameResolver;

/**
 * Builds DrawableRequest objects that decode into DecodedImage, all configured by one
 * DrawableResponseHandler. Each request gets the handler for its cache-validity check. A
 * CacheBuilder made from the same handler supplies the decoder, the cache file manager, the task
 * manager, the downloaders and the wrapped HTTP clients. Every request-building entry point ends
 * in newRequestWithOptions, which attaches the factory's cache file manager, task manager and
 * decoder to the new request.
 */
public final class DrawableLoader<P> extends DownloaderFactory2<P, jp.quatenex.toybox.drawablefactory.DecodedImage> {

    private final DrawableResponseHandler<P> handler;

    private final CacheBuilder<P, jp.quatenex.toybox.drawablefactory.DecodedImage> cacheHelper;

    public DrawableLoader(String cacheDir_, HostNameResolver resolver, DrawableResponseHandler<P> handler_) {
        super(cacheDir_, resolver);
        handler = handler_;
        cacheHelper = new CacheBuilder<P, jp.quatenex.toybox.drawablefactory.DecodedImage>(handler_);
    }

    public final DrawableRequest<P> newRequest(String url_, P param_, DownloadOptions options_) {
        // With null decode options, the request opens cache files through the base openStream and
        // never retries.
        return newRequestWithOptions(url_, param_, options_, null);
    }

    public final DrawableRequest<P> loadWithOptions(String url_, P param_, jp.quatenex.toybox.drawablefactory.DecodeOptions options2_) {
        // Null download options are passed on, so only the decode options differ from the
        // defaults.
        return newRequestWithOptions(url_, param_, null, options2_);
    }

    public final DrawableRequest<P> newRequestWithOptions(String url_, P param_, DownloadOptions options_, jp.quatenex.toybox.drawablefactory.DecodeOptions options2_) {
        DrawableRequest<P> request = new DrawableRequest<P>(url_, param_, options_, options2_, handler);
        request.setCacheFileManager(getCacheFileManager());
        request.setTaskManager(getTaskManager());
        // DrawableRequest.setDecoder throws unless the decoder is a DrawableDecoder, so
        // createDecoder must yield one.
        request.setDecoder(getDecoder());
        return request;
    }

    @Override
    public final Downloader3<P> create(String url_, P param_, DownloadOptions options_) {
        // The HTTP client comes from getResourceCache below, so the downloader always gets the
        // client after cacheHelper has wrapped it.
        return cacheHelper.buildDownloader(url_, param_, options_, getResourceCache(url_, param_), resolverWrapper);
    }

    @Override
    protected final DownloadHttpClient getResourceCache(String url_, P param_) {
        return cacheHelper.wrapClient(url_, super.getResourceCache(url_, param_));
    }

    @Override
    protected final ResultFactory<P,jp.quatenex.toybox.drawablefactory.DecodedImage> createDecoder() {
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

    @Override
    protected final String getBaseDirectory() {
        return "toyboximg";
    }

    @Override
    public final Downloader2 load(String url_, Object param_, DownloadOptions options_) {
        // The cast to P is unchecked; generic callers get the DrawableRequest typed as a
        // Downloader2.
        return newRequest(url_, (P) param_, options_);
    }
}
