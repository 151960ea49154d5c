/*
 * Wraps an upstream DataSource so that bytes read through it are also written into a cache in
 * fragments. open decides how long the data may live, or that it must not be cached, from the
 * response headers or a stored entry, and then opens a writer at the start position. read forwards
 * each chunk to the cache and moves to a new fragment writer when a chunk crosses the current
 * fragment's end. close releases the writer and then the upstream. The key, position, bytesRead
 * and current writer are shared across these calls, so open must come before read and close.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

//Thread State, init->open->(write to cache)
public final class CacheDataSource implements DataSource {
    private final PlayerErrorCallback cache;
    private final DataSource upstream;
    private final boolean ignoreErrors;

    /**
     * Cache key for the open request. It is set to null when the data must not be cached, which
     * turns off every cache write until the next open.
     */
    private String key;
    /**
     * position is the absolute stream offset where open started, and bytesRead counts the bytes
     * returned since then, so position + bytesRead is the stream offset of the next byte.
     */
    private long position, bytesRead;

    /**
     * The current fragment writer and the absolute offset where it ends. spanEnd stays 0 until a
     * writer is opened, or until a failed open sets it one fragment length past the offset.
     */
    private CacheFragmentWriter span;
    private long spanEnd;
    private long expiryTime;

    /**
     * Creates an instance that wraps {@code upstream}. Data read from it is written to {@code cache}.
     */
    public CacheDataSource(DataSource upstream, PlayerErrorCallback cache, boolean ignoreErrors) {
        this.upstream = (DataSource) upstream;
        this.cache = cache;
        this.ignoreErrors = ignoreErrors;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        //Upstream open
        long length = upstream.open(dataSpec);
        // When the request length is unknown (-1) but upstream reports one, the spec is rebuilt
        // with that length.
        if (dataSpec.length == -1 && length > 0) {
            dataSpec = new DataSpec(dataSpec.uri, dataSpec.absoluteStreamPosition, dataSpec.position, length, dataSpec.key, dataSpec.flags);
        }

        //Calculate expiry time.
        key = dataSpec.key;
        position = dataSpec.absoluteStreamPosition;
        bytesRead = 0;
        spanEnd = 0;
        expiryTime = -1;
        if(cache != null) {
            // Headers are consulted only for requests starting at byte 0; later ranges reuse the
            // expiry already stored for the key.
            if(dataSpec.absoluteStreamPosition == 0) {
                expiryTime = computeExpiry(upstream);
            } else {
                expiryTime = cache.getExpiryTime(key);
            }
        }
        // 0 means no explicit expiry, so the default lifetime is added to now; for example, a
        // default of 60000 gives now + 60000.
        if(expiryTime == 0) {
            expiryTime = System.currentTimeMillis() + cache.getDefaultExpiry();
        } else if(expiryTime == -1) {
            //-1 means the data must not be cached.
            key = null;
        }

        //Cache failures go through handleException, which rethrows them unless errors are ignored.
        if(key != null) {
            try {
                // Any writer left from an earlier open is released before a new one is opened at
                // the start position.
                closeSpan();
                openSpan(position);
            } catch(Exception e) {
                handleException(e);
                closeQuietly();
            }
        }
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // This local count shadows the field, and only positive counts are written to the cache.
        int bytesRead = upstream.read(buffer, offset, readLength);
        if(key != null && bytesRead > 0) {
            // Passing the field value as the offset places the chunk at position + bytesRead in
            // the cache.
            writeToCache(this.bytesRead, buffer, offset, bytesRead);
        }

        this.bytesRead += bytesRead;
        return bytesRead;
    }

    @Override
    public final void close() throws IOException {
        try {
            if(key != null) {
                closeQuietly();
            }
        } finally {
            // Upstream is closed in finally, so it is released even when releasing the cache
            // writer throws.
            upstream.close();
        }
    }

    /**
     * offset is relative to position, and number bytes are taken from buffer starting at
     * offsetOfBuffer.
     */
    private void writeToCache(long offset, byte[] buffer, int offsetOfBuffer, int number) throws IOException
    {
        if(number <= 0) return;

        final int  readCount;
        try {
            // With no open writer, for example after a failed open, the bytes reach the cache only
            // through writeNextSpan.
            if (span == null) {
                writeNextSpan(offset, buffer, offsetOfBuffer, number);
                //Write done.
            } else {
                // The writer may accept fewer bytes than it is given, for example 100 of 300 when
                // its fragment ends; the remaining 200 then go to writeNextSpan at offset + 100.
                readCount = span.write(position + offset, buffer, offsetOfBuffer, number);

                offset += readCount;
                number -= readCount;

                if(number > 0) {
                    writeNextSpan(offset, buffer, offsetOfBuffer + readCount, number);
                }
            }
        } catch (Exception ignored) {
            // When errors are ignored, the writer is dropped here, so later chunks go through
            // writeNextSpan.
            handleException(ignored);
            closeQuietly();
        }
    }

    private void closeQuietly() throws IOException {
        try {
            closeSpan();
        } catch (Exception ignored) {
            handleException(ignored);
        }
    }

    /**
     * Rethrows {@code e} as an {@link IOException} unless errors are ignored.
     *
     * @param e The error.
     * @throws IOException If the error is to be propagated.
     */
    private void handleException(Exception e) throws IOException {
        if(ignoreErrors) {
            return;
        }

        if(e instanceof IOException) {
            throw (IOException)e;
        } else {
            throw new IOException(e);
        }
    }

    private void writeNextSpan(long offset, byte[] buffer, int offsetOfBuffer, int number) throws IOException, CacheBusyException, CacheOpenException, CacheWriteException {
        if(spanEnd > 0) {
            // These are the bytes of this chunk that lie past spanEnd. For example, position 0,
            // offset 900, number 300 and spanEnd 1000 give remained 200, so 100 bytes belong to
            // the old fragment and a new writer opens at 1000.
            long remained = position + offset + number - spanEnd;
            if(remained > 0) { //bytes count remained over the span.
                int numberInSpan = number - (int)remained;
                long newOffset = offset + numberInSpan;
                closeSpan();
                openSpan(position + newOffset);
                // The recursive call writes the overflow through the new writer and splits again
                // if it also crosses that fragment's end.
                writeToCache(newOffset, buffer, offsetOfBuffer + numberInSpan, (int)remained);
            }
        }
    }

    /**
     * On failure, span is cleared and spanEnd is set one fragment length ahead, so writes resume
     * at the next fragment boundary instead of every chunk retrying this one.
     */
    private void openSpan(long offset) throws IOException, CacheBusyException, CacheOpenException, CacheWriteException {
        try {
            span = cache.openWriter(key, offset, expiryTime);
            spanEnd = span.getEnd();
        } catch (Exception ignored) {
            span = null;
            spanEnd = offset + cache.getFragmentLength();
            throw ignored;
        }
    }

    private void closeSpan() {
        if(span != null) {
            // The field is cleared before release, so a release that throws still leaves no writer
            // attached.
            final CacheFragmentWriter span = this.span;
            this.span = null;
            try {
                cache.releaseWriter(span);
            } catch (Exception ignored) {
                throw ignored;
            }
        }
    }

    /**
     * Returns an absolute expiry in milliseconds, 0 for the default lifetime, or -1 for no
     * caching, based on the Cache-Control header when upstream exposes headers.
     */
    private static long computeExpiry(DataSource dataSource) {
        final long currentTime = System.currentTimeMillis();
        if(dataSource instanceof StringStore) {
            final StringStore ds = (StringStore)dataSource;
            final Map<String, List<String>> headers = ds.getEntries();
            List<String> values;

            long expTime = 0; //0 means default expiry time

            try {
                // Both header spellings are tried because the map lookup is case-sensitive.
                values = headers.get("Cache-Control");
                if(values == null) {
                    values = headers.get("cache-control");
                }

                if (values != null) {
                    for(String s : values) {
                        for(String directive : s.split(",")) {
                            directive = directive.trim();
                            if (directive.startsWith("max-age")) {
                                // max-age is in seconds; for example, max-age=3600 gives now +
                                // 3600000 ms.
                                expTime = Long.valueOf(directive.substring(directive.indexOf('=') + 1)) * 1000;

                                //avoid case when Cache-Control: max-age=0
                                if (expTime <= 0)
                                    expTime = -1;
                                else
                                    expTime += currentTime;

                                // break leaves only the directive loop of the current header
                                // value, so a later value can still override it.
                                break;
                            }

                            if (directive.startsWith("no-cache")) {
                                expTime = -1;
                                break;
                            }

                            if (directive.startsWith("no-store")) {
                                expTime = -1;
                                break;
                            }
                        }
                    }
                    return expTime;
                }
            } catch (Exception ignored) {
                // A max-age value that fails to parse falls back to whatever expiry was found
                // before it.
                return expTime;
            }
        }
        return 0;
    }
}
