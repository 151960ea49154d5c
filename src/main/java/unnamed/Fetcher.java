package unnamed;

/**
 * A source of the bytes of a media resource that reports failures unchecked: open a range, read
 * it, close it. getUri names the resource being read. It is a DataSource whose calls throw no
 * checked exceptions.
 */
public interface Fetcher extends DataSource {
    String getUri();

    /** Opens the range and returns its length, or DataSpec.LENGTH_UNBOUNDED when unknown. */
    long open(DataSpec dataSpec);

    /** Reads up to length bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int length);

    void close();
}
