/*
 * Same bridging as FileCacheWithOption for the size-limited CachePolicies cache, which uses one
 * directory. The option is asked for that directory with an empty key and a null parameter, and
 * option.gcPolicy sets the size limits.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileDirCacheWithOption<P> extends CachePolicies<P> {
    private final CacheOption<P, ?> option;

    public FileDirCacheWithOption(String cacheName, CacheOption<P, ?> option) {
        super(cacheName, option.gcPolicy);
        this.option = option;
    }

    @Override
    public final File getOrCreateFile(String filePath, P fileSize) throws IOException {
        File f = super.getOrCreateFile(filePath, fileSize);
        // onCached runs after every getOrCreateFile.
        this.option.onCached(filePath, fileSize, f);
        return f;
    }

    @Override
    protected final File createDirectory() throws IOException {
        // An option directory must already exist; it is not created here.
        File dir = this.option.getCacheFile("", null);
        if (dir == null) {
            dir = super.createDirectory();
        } else if (!dir.isDirectory()) {
            throw new IOException("Cache directory isn\'t found.");
        }

        return dir;
    }

    @Override
    protected final String getDirPath() {
        File f = this.option.getCacheFile("", null);
        return f == null ? super.getDirPath() : f.getAbsolutePath();
    }

    @Override
    protected final String getKeyPath(String filePath, P folderName) {
        String keyPath = this.option.getCacheKey(filePath, folderName);
        return keyPath != null && 0 != keyPath.length() ? keyPath : super.getKeyPath(filePath, folderName);
    }
}
