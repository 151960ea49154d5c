package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

/**
 * <code>Loadable</code> for extracting media samples from a stream.
 */
final class SampleSourceLoadable implements Loadable {
    private final String cacheKey;

    private final Uri uri;
    private final DataSource dataSource;
    private final ExtractorSelector extractorSelector;
    private final Allocator allocator;
    private final BufferCallback listener;
    private final int continueLoadingCheckInterval;
    private final PositionHolder positionHolder;

    /**
     * volatile so that a cancel from another thread is seen by the running load loop.
     */
    private volatile boolean canceled;

    /**
     * extractor.seek runs only before the first read, not when the source is reopened.
     */
    private boolean needsInit;

    /**
     * @param uri The stream from which sample data should be loaded.
     * @param cacheKey The cache key sent with each request.
     * @param dataSource A {@link DataSource} for loading the data.
     * @param extractorSelector Selects the extractor for the stream.
     * @param cache Allocator.
     * @param continueLoadingCheckInterval Value passed to the allocator before each read.
     * @param downloadPosition The position from which loading starts.
     * @param listener Notified after each read and after each close, may be null.
     */
    public SampleSourceLoadable(Uri uri, String cacheKey, DataSource dataSource, ExtractorSelector extractorSelector,
                                Allocator cache, int continueLoadingCheckInterval, long downloadPosition, BufferCallback listener) {
        this.uri = (Uri)uri;
        this.dataSource = (DataSource)dataSource;
        this.extractorSelector = (ExtractorSelector)extractorSelector;
        this.allocator = (Allocator)cache;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;
        this.cacheKey = cacheKey;
        this.listener = listener;

        positionHolder = new PositionHolder();
        positionHolder.position = downloadPosition;

        this.needsInit = true;
    }

    @Override
    public final void cancelLoad() {
        canceled = true;
    }

    @Override
    public final boolean isLoadCanceled() {
        return canceled;
    }

    @Override
    public final void load() throws com.google.android.exoplayer.ParserException, EOFException, IOException, InterruptedException {
        // 0: continue reading, 1: the extractor requested a new position
        int result = 0;
        // The outer loop reopens the source at positionHolder.position each time the extractor
        // asks for a new position.
        while (result == 0 && !canceled) {
            StreamInput inputStream = null;
            try {
                long position = positionHolder.position;
                long length = dataSource.open(new DataSpec(uri, position, -1L, cacheKey));
                // Turns the length into an absolute end. Example: length 500 at position 200 gives
                // end 700.
                if (length != -1L) {
                    length += position;
                }
                inputStream = new BufferedDataReader(dataSource, position, length);

                SampleExtractor extractor = extractorSelector.selectExtractor(inputStream);

                if (needsInit) {
                    extractor.release();
                    needsInit = false;
                }

                // Any result other than 0 or 1 ends loading after this pass.
                while (result == 0 && !canceled) {
                    allocator.b(continueLoadingCheckInterval);
                    result = extractor.read(inputStream, positionHolder);
                    if(listener != null) {
                        listener.onLoadProgress();
                    }
                }
            } finally {
                // On 1, the extractor has already stored the new position, so it is kept. result
                // is reset to 0 so the outer loop reopens there.
                if(result == 1) {
                    result = 0;
                } else if(inputStream != null) {
                    // Otherwise records how far the input got, so a retried load resumes from that
                    // point.
                    positionHolder.position = inputStream.getPosition();
                }
                // Closed on every pass, including when an exception is thrown, before the listener
                // is notified.
                dataSource.close();

                if(listener != null) {
                    listener.onLoadProgress();
                }
            }
        }
    }
}
