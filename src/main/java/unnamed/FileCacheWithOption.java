/*
 * A FileCache whose directory and key path can come from a CacheOption, falling back to
 * FileCache's own when the option returns null. It reports each file from getOrCreateFile to
 * option.onCached.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileCacheWithOption<P> extends FileCache<P> {
    private final CacheOption<P, ?> option;

    public FileCacheWithOption(String dirName, CacheOption<P, ?> option) {
        super(dirName);
        this.option = option;
    }

    @Override
    public final File getOrCreateFile(String key, P param) throws IOException {
        File file = super.getOrCreateFile(key, param);
        this.option.onCached(key, param, file);
        return file;
    }

    @Override
    protected final File createDirectory(String key, P param) throws IOException {
        // An option directory is used as given and never created here; if it is missing, the call
        // fails.
        File dir = this.option.getCacheFile(key, param);
        if (dir == null) {
            dir = super.createDirectory(key, param);
        } else if (!dir.isDirectory()) {
            throw new IOException("Cache directory isn't found.");
        }
        return dir;
    }

    @Override
    public final String getDirectoryPath(String key, P param) {
        File dir = this.option.getCacheFile(key, param);
        return dir == null ? super.getDirectoryPath(key, param) : dir.getAbsolutePath();
    }

    @Override
    protected final String getKeyPath(String key, P param) {
        // An empty key from the option counts as none.
        String keyPath = this.option.getCacheKey(key, param);
        return keyPath != null && 0 != keyPath.length() ? keyPath : super.getKeyPath(key, param);
    }
}
