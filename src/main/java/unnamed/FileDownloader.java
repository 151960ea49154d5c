package unnamed;

import java.io.File;

import org.apache.http.conn.scheme.HostNameResolver;

/**
 * File counterpart of CachingBitmapLoader: downloads go into this loader's cache directory, and the
 * cache, task manager, result factory and client wrapping all come from one CacheBuilder built over
 * the response handler.
 */
public final class FileDownloader<P> extends DownloaderFactory2<P, File> {

    private final CacheBuilder<P, File> cacheHelper;

    public FileDownloader(String cacheDir_, HostNameResolver resolver, FileResponseHandler<P> handler_) {
        super(cacheDir_, resolver);
        cacheHelper = new CacheBuilder<P, File>(handler_);
    }

    /** A download of url into a file, run on the caller's thread by execute. */
    public final FileDownloadRequest<P> createTask(String url_, P param_, DownloadOptions options_) {
        FileDownloadRequest<P> request = new FileDownloadRequest<P>(url_, param_, options_);
        request.setCacheFileManager(getCacheFileManager());
        request.setTaskManager(getTaskManager());
        request.setDecoder(getDecoder());
        return request;
    }

    @Override
    public final Downloader3<P> create(String url_, P param_, DownloadOptions options_) {
        return cacheHelper.buildDownloader(url_, param_, options_, getResourceCache(url_, param_), resolverWrapper);
    }

    @Override
    protected final DownloadHttpClient getResourceCache(String url_, P param_) {
        return cacheHelper.wrapClient(url_, super.getResourceCache(url_, param_));
    }

    @Override
    protected final ResultFactory<P, File> createDecoder() {
        return cacheHelper.option.createResultFactory();
    }

    @Override
    protected final Cache<P> createCacheFileManager() {
        return cacheHelper.buildCache(cacheDir);
    }

    @Override
    protected final CacheGetter<P> createTaskManager() {
        return cacheHelper.buildGetter(getCacheFileManager(), this);
    }

    @Override
    protected final String getBaseDirectory() {
        return "toyboxfile";
    }

}
