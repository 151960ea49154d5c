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
}
