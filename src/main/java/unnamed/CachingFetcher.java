package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A Fetcher reading through the media cache: data already cached is read from it, the rest comes
 * from the upstream source and is written to the cache as it passes (see CacheDataSource). I/O
 * errors are thrown unchecked, like the other Fetchers.
 */
final class CachingFetcher implements Fetcher {

    private final Fetcher upstream;
    private final CacheDataSource source;

    CachingFetcher(PlayerErrorCallback cache, Fetcher upstream, boolean ignoreCacheErrors) {
        this.upstream = upstream;
        this.source = new CacheDataSource(upstream, cache, ignoreCacheErrors);
    }

    @Override
    public String getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) {
        try {
            return this.source.open(dataSpec);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return this.source.read(buffer, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
