package unnamed;

import java.io.OutputStream;

/**
 * Where a streamed download is written; told the content length first when the server sends one.
 */
public abstract class DownloadSink extends OutputStream {

    /** The number of bytes that will be written; only called with a positive length. */
    public abstract void setContentLength(long length);
}
