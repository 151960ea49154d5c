package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A FileCache with one root directory for all entries, kept to a number of files by a
 * GarbageCollector under its CacheSize policy.
 */
public class CachePolicies<P> extends FileCache<P> {

    /** The policy of a cache that names none: collect from 200 files down to 20, 30 % at a time. */
    public static final CacheSize DEFAULT_SIZE = new CacheSize(200, 20, 200, 0.3F);
    /** Same as DEFAULT_SIZE. */
    public static final CacheSize defaultCacheSize = DEFAULT_SIZE;

    private final CacheSize policy;
    private GarbageCollector collector;

    public CachePolicies(String cacheName) {
        this(cacheName, DEFAULT_SIZE);
    }

    public CachePolicies(String cacheName, CacheSize policy) {
        super(cacheName);
        this.policy = policy != null ? policy : DEFAULT_SIZE;
    }

    private synchronized GarbageCollector collector() {
        if (this.collector == null) {
            this.collector = new GarbageCollector(getDirPath(), this.policy);
        }
        return this.collector;
    }

    /** The root directory's path. */
    protected String getDirPath() {
        return super.getDirectoryPath("", null);
    }

    /** Creates the root directory. */
    protected File createDirectory() throws IOException {
        File dir = new File(getDirPath());
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Cannot create cache directory " + dir);
        }
        return dir;
    }

    @Override
    public String getDirectoryPath(String url, P param) {
        return getDirPath();
    }

    @Override
    protected File createDirectory(String key, P param) throws IOException {
        return createDirectory();
    }

    /** Starts a collection when the directory is usable. */
    @Override
    public int commit() {
        int result = super.commit();
        if (result == 0) {
            collector().collectIfNeeded();
        }
        return result;
    }

    @Override
    public File getOrCreateFile(String url, P param) throws IOException {
        boolean existed = new File(getCachePath(url, param)).isFile();
        File file = super.getOrCreateFile(url, param);
        if (!existed) {
            collector().incrementCount();
            collector().collectIfNeeded();
        }
        return file;
    }

    @Override
    public boolean remove(String url, P param) {
        File file = new File(getCachePath(url, param));
        boolean existed = file.isFile();
        boolean removed = super.remove(url, param);
        if (existed && removed) {
            collector().decrementCount();
        }
        return removed;
    }
}
