package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Maps a url and param pair to a file on disk; every lookup and create takes that same pair.
 */
public interface Cache<P> {
    boolean remove(String url, P param);

    int getCapacity();

    boolean isFresh(String url, P param);

    boolean isCached(String url, P param);

    String getDirectoryPath(String url, P param);

    File getFile(String url, P param);

    String getPath(String url, P param);

    File createFile(String url, P param) throws IOException;

    File getOrCreateFile(String url, P param) throws IOException;

    /** The cache's root directory; the arguments are those of getDirectoryPath. */
    default String getUrlOf(String url, P param) {
        return getDirectoryPath(url, param);
    }

    /** The path of the cache file for url and param, whether or not it exists. */
    default String getFilePath(String url, P param) {
        return getPath(url, param);
    }

    /** Where a download for url and param is written before it becomes the cache file. */
    default File getTempFile(String url, P param) throws IOException {
        File file = new File(getPath(url, param) + ".tmp");
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return file;
    }

    /** Turns the finished temp file into the cache file and returns that. */
    default File fetchFile(String url, P param) throws IOException {
        return getOrCreateFile(url, param);
    }
}
