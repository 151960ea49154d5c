package unnamed;

import java.io.File;

/**
 * The disk cache image loaders share: a FileCache that can also be asked by url alone.
 */
public class DiskCache<P> extends FileCache<P> {

    public DiskCache(String dirName) {
        super(dirName);
    }

    /** The cached file for url (with no param), or null. */
    public File getFile(String url) {
        return getFile(url, null);
    }
}
