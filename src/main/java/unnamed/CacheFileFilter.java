package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * The finished files of a cache directory: plain files other than downloads still being written
 * (".tmp") and the HTTP cache info beside them (".meta").
 */
final class CacheFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && !name.endsWith(".tmp") && !name.endsWith(".meta");
    }
}
