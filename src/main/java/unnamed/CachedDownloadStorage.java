/*
 * A FileCache that keeps HTTP cache info beside each file and hides any file whose info is missing
 * or stale.
 */
package unnamed;

import java.io.File;

public class CachedDownloadStorage<P> extends FileCache<P> {
    protected final HttpCacheInfoManager storage = new HttpCacheInfoManager();

    public CachedDownloadStorage(String cacheName) {
        super(cacheName);
    }

    @Override
    public boolean remove(String url, P param) {
        // The meta file is deleted whatever the base removal returned.
        boolean b = super.remove(url, param);
        String metaPath = HttpCacheInfoManager.getMetaPath(this.getPath(url, param));
        File file = new File(metaPath);
        if (file.isFile()) {
            file.delete();
        }

        return b;
    }

    @Override
    public final boolean isCached(String url, P param) {
        boolean found;
        try {
            // Any exception from the freshness lookup counts as not cached.
            found = this.getFile(url, param) != null;
        } catch (Exception ex) {
            LogManager.getLogger().error(ex);
            found = false;
        }

        return found;
    }

    @Override
    public File getFile(String url, P param) {
        File file = super.getFile(url, param);
        if (file != null) {
            // Info is looked up by the file's absolute path; a file without info counts as absent.
            HttpCacheInfo info = this.storage.getInfo(file.getAbsolutePath());
            if (!(info != null && info.isFresh())) {
                file = null;
            }
        }

        return file;
    }

    public final HttpCacheInfo getEntry(String key) {
        return this.storage.getInfo(key);
    }

    public final void putEntry(String url, long expires, String eTag, String lastModified) {
        this.storage.putInfo(url, expires, eTag, lastModified);
    }
}
