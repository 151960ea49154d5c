/*
 * Starts background precaching of media URIs into the HTTP cache. Each preload hashes the key and,
 * if the key is not cached yet, builds a data source and an MP4 extractor with a limited output,
 * submits a task to the executor and records that task. Without a cache, no executor is created
 * and preload does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * manage downloads of requested resources.
 *
 */
public final class MediaCacheManager
{
    private final ExecutorService executor;
    private final Context appContext;
    private final String cacheSubdir;

    private final PlayerErrorCallback cache;
    /**
     * Tasks are keyed by the caller's unhashed key, and preload synchronizes on this map while
     * adding to it.
     */
    final HashMap<String, PrecacheTask> tasks = new HashMap<>();

    private MediaCacheManager(Context context, byte ignored) {
        this.appContext = context.getApplicationContext();
        this.cacheSubdir = PlayerUtil.getUserAgent(context);
        this.cache = PlayerUtil.getHttpCache(context);
        this.executor = this.cache != null ? PlayerUtil.getExecutor() : null;
    }

    public MediaCacheManager(Context context) {
        this(context, (byte)0);
    }

    public final void preload(Uri uri, String cacheKey) {
        synchronized (tasks) {
            if (cache != null) {
                try {
                    String key = PlayerUtil.hashString(cacheKey); //generate hash
                    if (!cache.isCached(key)) {
                        RequestLimiter limiter = new RequestLimiter(key);
                        Fetcher dataSource = PlayerUtil.createDataSource(appContext, cache, cacheSubdir, null, false, limiter);
                        final Mp4Extractor extractor = new Mp4Extractor();
                        //create data source and extractorselector
                        ExtractorSelector2 extractorSelector = new ExtractorSelector2(new SampleExtractor[]{extractor},
                                new LimitedExtractorOutput((byte) 0));
                        PrecacheTask task = new PrecacheTask(this, uri, key, dataSource, extractorSelector);
                        executor.submit(task);
                        tasks.put(cacheKey, task);
                    }

                } catch (Exception e) {
                     // preloading failures are ignored
                }
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // The executor is shut down when this manager is finalized, so submitted tasks may finish
        // but no new ones are accepted.
        if(executor != null) { executor.shutdown(); }
        super.finalize();
    }
}
