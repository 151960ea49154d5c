package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Where a download goes and what it sends: extra request headers (may be null), the directory the
 * file is written to, and the file's name there. With no name, the name is made from the url, so
 * the same url always lands in the same file.
 */
public class DownloadRequest {

    public final Map<String, String> headers;
    public final File directory;
    public final String fileName;

    public DownloadRequest(Map<String, String> headers, File directory, String fileName) {
        this.headers = headers;
        this.directory = directory;
        this.fileName = fileName;
    }

    /** The headers to add to the request; empty when none were given. */
    public Map<String, String> getHeaders() {
        return headers != null ? headers : Collections.<String, String>emptyMap();
    }

    public File getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }

    /** The file url's content is written to; the directory is created when missing. */
    public File getTargetFile(String url) {
        if (directory != null && !directory.isDirectory()) {
            directory.mkdirs();
        }
        String name = fileName != null ? fileName : CryptoUtils.makeKey(url);
        return new File(directory, name);
    }

    /** The partial file the download is written to before it is complete. */
    public File getTempFile(String url) {
        File target = getTargetFile(url);
        return new File(target.getParentFile(), target.getName() + ".tmp");
    }

    @Override
    public String toString() {
        return "DownloadRequest(" + directory + ", " + fileName + ")";
    }
}
