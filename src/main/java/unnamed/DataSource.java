package unnamed;

import java.io.IOException;

/**
 * A source of the bytes of a media resource: open a range, read it, close it.
 */
public interface DataSource {
    /** Opens the range and returns its length, or DataSpec.LENGTH_UNBOUNDED when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to readLength bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}
