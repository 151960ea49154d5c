/*
 * Builds and wires the download pieces for one cache namespace. The constructor fixes the cache
 * directory as base directory plus namespace. The cache manager, task manager, decoder and HTTP
 * client are created on first request and then reused. createDownloader gives each BasicDownloader
 * the shared Cache, CacheGetter and decoder, while create, called by the FileDownloadTaskManager
 * built here, makes the network-side Downloader3 with the shared client and resolver. Subclasses
 * supply the decoder and may replace the base directory, cache manager, task manager or client.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.apache.http.conn.scheme.HostNameResolver;

/**
 * <p>
 * File cache control feature add to {@link DownloaderFactory}.</p>
 *
 */
public abstract class DownloaderFactory2<P, R> implements DownloaderFactory<P, R>, DownloaderFactory3<P> {
// ------------------------------ FIELDS ------------------------------

    /** Logger. */
    protected final Logger6 log = LogManager.getLogger();

    /** Cache directory. */
    protected final String cacheDir;

    /** Host name resolver. */
    protected final ResolverWrapper resolverWrapper;

    /** Decoder factory. */
    private volatile ResultFactory<P, R> decoderFactory;

    private volatile Cache<P> cacheFileManager;

    private volatile CacheGetter<P> taskManager;

    private volatile DownloadHttpClient resourceCache;

// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * Constructor.
     *
     * @param nameSpace Use for cache directory name. Each application must specify diffrent name.
     * @param resolver resolve host name to IP address
     */
    public DownloaderFactory2(final String nameSpace, final HostNameResolver resolver) {
        // Example: namespace "images", the default base directory and '/' as separator give
        // "toybox/images".
        if (nameSpace == null || nameSpace.length() == 0)
            throw new IllegalArgumentException("Name space is empty.");
        // The pooled builder is recycled only after toString has produced a separate String from
        // it.
        StringBuilder sb = StringBuilderPool.getInstance().obtain();
        // getBaseDirectory is called from the constructor, so an override runs before the
        // subclass's own field initializers.
        cacheDir = sb.append(getBaseDirectory()).append(File.separatorChar).append(nameSpace).toString();
        StringBuilderPool.getInstance().recycle(sb);
        // A null resolver leaves resolverWrapper null, and create and getResourceCache pass that
        // null on.
        resolverWrapper = resolver != null ? new ResolverWrapper(resolver) : null;
    }

// -------------------------- INTERFACE METHODS --------------------------

// --------------------- Interface DownloaderFactory<P,R> ---------------------

    public final String getCacheDirectory() {
        final String dir = getCacheFileManager().getUrlOf(null, null);
        return dir;
    }

    @Override
    public final File getCacheFile3(final String url) {
        return getCacheFile2(url, null);
    }

    @Override
    public final File getCacheFile2(final String url, final P param) {
        final File file;
        try {
            // getFile() may throw an undeclared IOException.
            if (false) {
                throw (IOException) null;
            }
            final File exists = getCacheFileManager().getFile(url, param);
            // Returns null when the cache has no entry, when the entry is not a regular file, and
            // after a logged IOException; isCached and hasCache rely on this.
            file = exists == null || !exists.isFile() ? null : exists;
        } catch (final IOException E) {
            log.error("[BasicImageDownloaderFactory] getCacheFile()", E);
            return null;
        }
        return file;
    }

    @Override
	public final String getCacheKey(final String url, final P p) {
        final String key = getCacheFileManager().getPath(url, p);
        return key;
	}

	public final boolean hasCache(final String url) {
        return isCached(url, null);
	}

	public final boolean isCached(final String url, final P param) {
		return getCacheFile2(url, param) != null;
	}

    @Override
    public Downloader3<P> create(final String url, final P param, final DownloadOptions options) {

        final AbstractFileDownloader<P> downloader = new AbstractFileDownloader<P>(url, param, options);
        // The default getResourceCache ignores url and param, so every Downloader3 made here
        // shares one client.
        downloader.setClient(getResourceCache(url, param));
        downloader.setResolver(resolverWrapper);

        return downloader;
    }

    @Override
    public Downloader2<P, R> createDownloader(final String url, final P param, final DownloadOptions options) {

        final BasicDownloader<P, R> downloader = new BasicDownloader<P, R>(url, param, options);
        downloader.setCacheFileManager(getCacheFileManager());
        downloader.setTaskManager(getTaskManager());
        // All three are set, so BasicDownloader.checkInitialized passes as long as createDecoder
        // returned non-null.
        downloader.setDecoder(getDecoder());

        return downloader;
    }


// -------------------------- PROTECTED METHODS --------------------------

    protected String getBaseDirectory() {
        return "toybox";
    }

    protected abstract ResultFactory<P, R> createDecoder();

    protected final ResultFactory<P, R> getDecoder() {
        // Created on the first call and reused afterwards; subclasses implement only
        // createDecoder.
        if (decoderFactory == null)
            decoderFactory = createDecoder();
        return decoderFactory;
    }

    protected final Cache<P> getCacheFileManager() {
        if (cacheFileManager == null)
            cacheFileManager = createCacheFileManager();
        return cacheFileManager;
    }

    protected final CacheGetter<P> getTaskManager() {
        if (taskManager == null)
            taskManager = createTaskManager();
        return taskManager;
    }

	protected DownloadHttpClient getResourceCache(final String url, final P param) {
        // A single ResolverResourceCache built on the resolver wrapper serves every URL and param.
        if (resourceCache == null)
		    resourceCache = new ResolverResourceCache(resolverWrapper);
		return resourceCache;
	}

	protected Cache<P> createCacheFileManager() {
		return new CachePolicies<>(cacheDir);
	}

	protected CacheGetter<P> createTaskManager() {
		// The default constructor turns network fallback on. This factory serves as the manager's
		// DownloaderFactory3, and the manager shares the same Cache instance that BasicDownloaders
		// receive.
		final FileDownloadTaskManager<P> manager = new FileDownloadTaskManager<>();
		manager.setCacheFileManager(getCacheFileManager());
		manager.setDownloaderFactory(this);
		return manager;
	}
}
