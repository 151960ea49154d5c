/*
 * Wraps one range of a Fetcher as an InputStream. The range is opened lazily, at most once, on the
 * first non-empty read or an explicit open(). Reads go straight to the fetcher. close() is
 * idempotent and closes the fetcher only if the range was opened.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream over one range of a Fetcher. The range is opened by open() or on the first read;
 * close() closes the fetcher once.
 */
public final class DataSource2 extends InputStream {

    private final Fetcher fetcher;
    private final DataSpec dataSpec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public DataSource2(Fetcher fetcher, DataSpec dataSpec) {
        this.fetcher = fetcher;
        this.dataSpec = dataSpec;
    }

    public void open() throws IOException {
        if (!this.opened) {
            this.fetcher.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int n = read(this.single, 0, 1);
        // The mask turns a byte such as 0xFF into 255, so only end of stream returns -1.
        return n == -1 ? -1 : (this.single[0] & 0xff);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        // A zero-length read returns 0 without opening the range.
        if (length == 0) {
            return 0;
        }
        open();
        return this.fetcher.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // The flag is set before the fetcher is closed, so a later close does nothing even if
            // this one throws.
            this.closed = true;
            if (this.opened) {
                this.fetcher.close();
            }
        }
    }
}
