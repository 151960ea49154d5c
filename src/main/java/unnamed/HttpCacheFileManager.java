/*
 * Cache storage whose file count is tracked by a GarbageCollector rooted at the cache directory:
 * fetchFile increments it, remove decrements it only on a successful delete, and commit either
 * starts collection or asks for it. getFile refreshes the file's modification time on every
 * lookup. getFile2 and getCachePath ignore url and param and resolve the location for an empty url
 * and null param.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class HttpCacheFileManager<P> extends CachedDownloadStorage<P> {

    private GarbageCollector cache;

    public HttpCacheFileManager(String name, CacheSize size) {
        super(name);
        // A null size falls back to CachePolicies.defaultCacheSize.
        cache = new GarbageCollector(
                super.getCachePath("", null), size != null ? size : CachePolicies.defaultCacheSize);
    }

    @Override
    public final int commit() {
        int result = super.commit();
        // A result of 0 starts the collector; any other result only requests a collection if one
        // is needed.
        if (result == 0) {
            cache.start();
        } else {
            cache.collectIfNeeded();
        }
        return result;
    }

    @Override
    public final boolean remove(String url, P param) {
        // Returns true when there is no file to delete. It returns false only when the delete
        // fails, and then the count is left unchanged.
        boolean result = true;
        File file = getFile(url, param);
        if (file != null && file.isFile()) {
            if (file.delete()) {
                cache.decrementCount();
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected final File getFile2(String url, P param) throws IOException {
        return getDefaultFile();
    }

    @Override
    public final String getCachePath(String url, P param) {
        return getDefaultFilePath();
    }

    @Override
    public final File getFile(String url, P param) {
        File file = super.getFile(url, param);
        if (file != null) {
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    @Override
    public File fetchFile(String url, P param) throws IOException {
        File file = super.fetchFile(url, param);
        cache.incrementCount();
        return file;
    }

    protected File getDefaultFile() throws IOException {
        return super.getFile2("", null);
    }

    protected String getDefaultFilePath() {
        return super.getCachePath("", null);
    }
}
