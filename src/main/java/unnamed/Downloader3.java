/*
 * One download, either into a file or as a stream that must go back through release; it can be
 * canceled.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface Downloader3<P> extends Cancelable {
    void download(File file) throws IOException;

    void release(InputStream stream);

    InputStream openStream() throws CancelException;

    long getContentLength2();
}
