/*
 * Turns one CacheOption into a cache, a downloader for a URL, or a getter that ties a cache to a
 * downloader factory.
 */
package unnamed;

public final class CacheBuilder<P, R> {
    public final CacheOption<P, R> option;

    public CacheBuilder(CacheOption<P, R> option) {
        // A null option is rejected here, so the build methods use it without checks.
        if (option == null) {
            throw new IllegalArgumentException("option is null.");
        }

        this.option = option;
    }

    public final DownloadHttpClient wrapClient(String url, DownloadHttpClient client) {
        return this.option.wrapClient(url, client);
    }

    /**
     * option.enabled picks the size-limited FileDirCacheWithOption built with option.gcPolicy;
     * otherwise a FileCacheWithOption is built.
     */
    public final Cache<P> buildCache(String name) {
        return this.option.enabled ? new FileDirCacheWithOption<>(name, this.option) :
                new FileCacheWithOption<>(name, this.option);
    }

    /**
     * Setting the client here satisfies the downloader's checkClient for its first request only.
     */
    public final Downloader3<P> buildDownloader(String url, P param, DownloadOptions listener, DownloadHttpClient client, HostResolver resolver) {
        CacheDownloader<P> downloader = new CacheDownloader<>(url, param, listener, this.option);
        downloader.setClient(client);
        downloader.setResolver(resolver);
        return downloader;
    }

    public final CacheGetter<P> buildGetter(Cache<P> cache, DownloaderFactory3<P> downloadCreator) {
        FileDownloadTaskManager<P> manager = new FileDownloadTaskManager<>(this.option.gcEnabled);
        manager.setCacheFileManager(cache);
        manager.setDownloaderFactory(downloadCreator);
        return manager;
    }
}
