/*
 * Reads cached data for a key by opening a fragment reader at the requested position and
 * forwarding reads to it. Only one reader is held at a time, so each open must follow a close.
 */
package unnamed;

import java.io.IOException;

public final class CacheReadDataSource implements DataSource {

    private CacheFragmentReader reader;
    private final PlayerErrorCallback cache;

    public CacheReadDataSource(PlayerErrorCallback cache) {
        this.cache = cache;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // A second open without a close is rejected, and the first reader stays in place.
        if(reader != null) {
            throw new IOException("MMCacheReadDataSource Last one is not closed before.");
        }
        if(dataSpec.key == null) {
            throw new IOException("MMCacheReadDataSource Cache key is null.");
        }

        try {
            reader = cache.openReader(dataSpec.key, dataSpec.absoluteStreamPosition);
        } catch (Exception e) {
            throw new IOException(e);
        }

        // Returns the requested length unchanged, which may be -1 when it is unknown.
        return dataSpec.length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if(reader == null) {
            throw new IOException("Reader is null.");
        }

        return reader.read(buffer, offset, readLength);
    }

    @Override
    public final void close() {
        if(reader != null) {
            try {
                // The field is cleared before release, so a failed release cannot leave a reader
                // attached.
                final CacheFragmentReader reader = this.reader;
                this.reader = null;
                cache.releaseReader(reader);
            } catch (IOException ignored) {
                // The reader is already detached; release failures are ignored.
            }
        }
    }
}
