/*
 * Per-cache settings and callbacks: the fields choose the cache type, size policy, resume and
 * garbage collection, and the cache and downloader classes call the overridable methods. The
 * defaults change nothing, and subclasses must supply createResultFactory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;

public abstract class CacheOption<P, R> {
    /**
     * Read by CacheBuilder.buildCache, where true picks the size-limited cache.
     */
    public boolean enabled = true;
    /**
     * The cache's requests carry the signed-in session's credentials (prepareRequest adds them),
     * so what they fetch belongs to that session.
     */
    public boolean authRequired;
    public CacheSize gcPolicy;
    /**
     * CacheDownloader passes this as its resume flag.
     */
    public boolean verbose;
    /**
     * Passed to FileDownloadTaskManager by CacheBuilder.buildGetter.
     */
    public boolean gcEnabled;

    public CacheOption() {
        this.gcPolicy = CachePolicies.DEFAULT_SIZE;
        this.verbose = false;
        this.gcEnabled = true;
    }

    public void onHeaders(Header[] headers) {
    }

    /**
     * Null keeps the cache's own directory; a non-null directory must already exist.
     */
    public File getCacheFile(String filePath, P folderName) {
        return null;
    }

    /**
     * Null or empty keeps the cache's own key path.
     */
    public String getCacheKey(String filePath, P folderName) {
        return null;
    }

    public DownloadHttpClient wrapClient(String url, DownloadHttpClient client) {
        return client;
    }

    /**
     * Same 4xx rule as AbstractFileDownloader.handleError: the file is deleted and the exception
     * returned.
     */
    public HttpStatusException handleError(String url, P param, HttpStatusException ex, File file) {
        int statusCode = ex.statusCode;
        if (file != null && 400 <= statusCode && statusCode < 500) {
            file.delete();
        }

        return ex;
    }

    public HttpUriRequest prepareRequest(HttpUriRequest request, P param, File file) {
        return request;
    }

    public boolean isValid(String url, P param) {
        return true;
    }

    public void onCached(String url, P param, File file) {
    }

    public void onFailure(String url, P param, IOException ex) {
    }

    public void onDownloaded(String url, P param, File file) {
    }

    public abstract ResultFactory<P, R> createResultFactory();
}
