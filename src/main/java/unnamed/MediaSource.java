/*
 * Plays a progressive file by serving as both the player's sample source reader and the
 * extractor's output. prepare and continueBuffering start a TaskRunner that runs load on a
 * background thread. load opens the data source at the stored byte position and lets the chosen
 * extractor fill the per-track queues that track creates; an IOException it hits is kept and
 * rethrown by maybeThrowError on the player's thread. prepare succeeds only once endTracks, a seek
 * map and a format for every queue have all arrived. A seek, or disabling the last track, cancels
 * the load, empties the queues and restarts from a new byte position.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.MediaFormatHolder;
import com.google.android.exoplayer.SampleHolder;
import com.google.android.exoplayer.TrackInfo;

import java.io.IOException;

/**
 * A player sample source for a progressive media file (MP4 or MP3): a background loader reads the
 * file through the data source, the first extractor that recognises it splits it into samples, and
 * each track's samples wait in a queue until the renderer reads them. Loading pauses while the
 * queued samples fill the buffer limit.
 */
public final class MediaSource extends MediaSampleSource implements com.google.android.exoplayer.SampleSource,
        com.google.android.exoplayer.SampleSource.SampleSourceReader, ExtractorOutput, Loadable, ErrorCallback
{
    /**
     * Once more bytes than this are allocated to queued samples, load waits in the allocator's b
     * until released chunks bring the total back down.
     */
    private static final int BUFFER_LIMIT_BYTES = 10 * 1024 * 1024;
    private static final long PROGRESS_INTERVAL_MS = 250L;
    /**
     * Marks pendingSeekUs as unset; Long.MIN_VALUE is never a real seek target.
     */
    private static final long NO_SEEK_PENDING = Long.MIN_VALUE;

    private final Uri uri;
    private final Fetcher dataSource;
    private final CountingAllocator allocator;
    private final String cacheKey;
    private final Looper looper;
    private final Handler handler;
    private final BufferCallback callback;
    private final ExtractorSelector2 extractorSelector;
    /**
     * Keyed by the extractor's track id. The reader's track numbers are positions in this array
     * (valueAt), so they follow the sorted order of the ids.
     */
    private final SparseArray<SampleCountingQueue> queues = new SparseArray<SampleCountingQueue>();
    /**
     * Byte offset of the next open. The extractor may overwrite it when it asks for a reopen.
     */
    private final PositionHolder positionHolder = new PositionHolder();
    private final Runnable progressNotifier;

    private TaskRunner loader;
    /**
     * Written on the loader thread by load and the extractor callbacks, and read on the player's
     * thread, hence volatile.
     */
    private volatile boolean tracksBuilt;
    private volatile Capability seekMap;
    private volatile boolean loadCanceled;
    private volatile boolean loadingFinished;
    private volatile IOException loadError;
    private volatile boolean pendingExtractorSeek;
    private boolean prepared;
    /**
     * These three arrays are indexed like queues; prepare creates them, and they are null before
     * it runs.
     */
    private boolean[] trackEnabled;
    private boolean[] formatSent;
    private TrackInfo[] trackInfos;
    private int enabledTrackCount;
    private long pendingSeekUs = NO_SEEK_PENDING;
    private long lastProgressMs;

    public MediaSource(Context context, Uri uri, Fetcher dataSource, SampleSource sampleSource, String cacheKey,
            Looper looper, BufferCallback callback)
    {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = new CountingAllocator(sampleSource);
        this.cacheKey = cacheKey;
        this.looper = looper;
        this.handler = new Handler(looper);
        this.callback = callback;
        // The candidate extractors handed to the selector, MP4 first.
        this.extractorSelector = new ExtractorSelector2(new SampleExtractor[] { new Mp4Extractor(), new Mp3Extractor() }, this);
        this.positionHolder.position = 0L;
        this.pendingExtractorSeek = true;
        // Posted to the handler so that callback runs on the given looper and not on the loader
        // thread.
        this.progressNotifier = new Runnable()
        {
            @Override
            public void run()
            {
                if (MediaSource.this.callback != null)
                {
                    MediaSource.this.callback.onLoadProgress();
                }
            }
        };
    }

    @Override
    public final SampleSourceReader register()
    {
        return this;
    }

    // SampleSourceReader

    @Override
    public final boolean prepare(long positionUs) throws IOException
    {
        // After one success, later calls return at once and the track arrays are not rebuilt.
        if (prepared)
        {
            return true;
        }
        startLoadingIfIdle();
        maybeThrowError();
        // Returning false tells the player to call prepare again later, once load has delivered
        // both the seek map and endTracks.
        if (seekMap == null || !tracksBuilt)
        {
            return false;
        }
        int count = queues.size();
        for (int i = 0; i < count; i++)
        {
            // Every queue needs a format first, because TrackInfo is built from its MIME type and
            // duration.
            if (!queues.valueAt(i).hasFormat())
            {
                return false;
            }
        }
        trackEnabled = new boolean[count];
        formatSent = new boolean[count];
        trackInfos = new TrackInfo[count];
        for (int i = 0; i < count; i++)
        {
            MediaFormat format = queues.valueAt(i).getFormat();
            trackInfos[i] = new TrackInfo(format.mimeType, format.durationUs);
        }
        prepared = true;
        return true;
    }

    @Override
    public final int getTrackCount()
    {
        return trackInfos == null ? 0 : trackInfos.length;
    }

    @Override
    public final TrackInfo getTrackInfo(int track)
    {
        return trackInfos[track];
    }

    @Override
    public final void enable(int track, long positionUs)
    {
        trackEnabled[track] = true;
        formatSent[track] = false;
        enabledTrackCount++;
        // Only the first enabled track seeks; tracks enabled later join the load that is already
        // running.
        if (enabledTrackCount == 1)
        {
            seekToUs(positionUs);
        }
    }

    @Override
    public final void disable(int track)
    {
        if (trackEnabled[track])
        {
            trackEnabled[track] = false;
            enabledTrackCount--;
        }
        // With no enabled track left, loading stops and the next load restarts from byte 0.
        if (enabledTrackCount == 0)
        {
            cancelLoading();
            clearQueues();
            positionHolder.position = 0L;
            pendingExtractorSeek = true;
            loadingFinished = false;
        }
    }

    @Override
    public final void maybeThrowError() throws IOException
    {
        IOException error = loadError;
        if (error != null)
        {
            throw error;
        }
    }

    @Override
    public final boolean continueBuffering(int track, long positionUs) throws IOException
    {
        startLoadingIfIdle();
        maybeThrowError();
        // Buffering is satisfied once the file has been fully read or this track has a sample
        // waiting.
        return loadingFinished || queues.valueAt(track).hasNextSample();
    }

    @Override
    public final int readData(int track, long positionUs, MediaFormatHolder formatHolder, SampleHolder sampleHolder,
            boolean onlyReadDiscontinuity) throws IOException
    {
        if (onlyReadDiscontinuity)
        {
            // This source never reports a discontinuity.
            return NOTHING_READ;
        }
        SampleCountingQueue queue = queues.valueAt(track);
        // Each track's format is handed over once before its samples, and again after clearQueues
        // resets formatSent.
        if (!formatSent[track] && queue.hasFormat())
        {
            formatHolder.format = queue.getFormat();
            formatSent[track] = true;
            return FORMAT_READ;
        }
        if (queue.readSampleInto(sampleHolder))
        {
            return SAMPLE_READ;
        }
        // A finished load means end of stream only once this queue has no sample left.
        if (loadingFinished)
        {
            return END_OF_STREAM;
        }
        maybeThrowError();
        return NOTHING_READ;
    }

    /** Files without a seekable index can only restart from the beginning. */
    @Override
    public final void seekToUs(long positionUs)
    {
        // For example, with an enabled seek map a seek to 30 s starts loading at the byte offset
        // that measure returns for it; without one, every target becomes 0 and loading restarts
        // from the first byte.
        long position = 0L;
        Capability map = seekMap;
        if (map != null && map.isEnabled())
        {
            position = map.measure(positionUs);
        }
        else
        {
            positionUs = 0L;
        }
        // The running load is cancelled and its samples dropped before the new position is stored,
        // so old and new data are not mixed.
        cancelLoading();
        clearQueues();
        positionHolder.position = position;
        pendingExtractorSeek = true;
        loadingFinished = false;
        // Clearing the finished and error flags lets startLoadingIfIdle start loading again.
        loadError = null;
        pendingSeekUs = positionUs;
        startLoadingIfIdle();
    }

    @Override
    public final long getBufferedPositionUs()
    {
        // Result is the smallest largest-queued timestamp over the enabled tracks, or over all
        // tracks before prepare; it is 0 when no queue counts.
        long buffered = Long.MAX_VALUE;
        for (int i = 0; i < queues.size(); i++)
        {
            if (trackEnabled == null || trackEnabled[i])
            {
                buffered = Math.min(buffered, queues.valueAt(i).getLargestQueuedTimestamp());
            }
        }
        return buffered == Long.MAX_VALUE ? 0L : buffered;
    }

    @Override
    public final void release()
    {
        // Cancelling before shutdown makes load's loops see loadCanceled and end.
        cancelLoading();
        if (loader != null)
        {
            loader.shutdown();
            loader = null;
        }
        clearQueues();
    }

    // ExtractorOutput

    @Override
    public final SampleSink track(int id)
    {
        // Called by the extractor. A repeated id gets the same queue, so a reopened load keeps
        // appending to it.
        SampleCountingQueue queue = queues.get(id);
        if (queue == null)
        {
            queue = new SampleCountingQueue(this, allocator);
            queues.put(id, queue);
        }
        return queue;
    }

    @Override
    public final void endTracks()
    {
        tracksBuilt = true;
    }

    @Override
    public final void seekMap(Capability seekMap)
    {
        this.seekMap = seekMap;
    }

    @Override
    public final void drmInitData(BaseContent drmInitData)
    {
        // Protected content is not played
    }

    // Loadable

    @Override
    public final void cancelLoad()
    {
        loadCanceled = true;
    }

    @Override
    public final boolean isLoadCanceled()
    {
        return loadCanceled;
    }

    @Override
    public final void load() throws IOException, InterruptedException
    {
        int result = 0;
        try
        {
            // The extractor's result: 0 means keep reading, 1 means reopen at positionHolder, and
            // -1 means end of input.
            while (result == 0 && !loadCanceled)
            {
                StreamInput input = null;
                try
                {
                    long position = positionHolder.position;
                    // open returns the length counted from position. Opening at 1000 with 5000
                    // bytes left gives an end of 6000, the absolute offset the reader takes.
                    long length = dataSource.open(new DataSpec(uri, position, DataSpec.LENGTH_UNBOUNDED, cacheKey));
                    if (length != DataSpec.LENGTH_UNBOUNDED)
                    {
                        length += position;
                    }
                    input = new BufferedDataReader(dataSource, position, length);
                    SampleExtractor extractor = extractorSelector.selectExtractor(input);
                    if (pendingExtractorSeek)
                    {
                        extractor.release();
                        pendingExtractorSeek = false;
                    }
                    while (result == 0 && !loadCanceled)
                    {
                        // Blocks the loader while more than BUFFER_LIMIT_BYTES are allocated to
                        // queued samples.
                        allocator.b(BUFFER_LIMIT_BYTES);
                        result = extractor.read(input, positionHolder);
                        notifyProgress();
                    }
                }
                finally
                {
                    // 1 asks to open the source again at the position the extractor stored
                    if (result == 1)
                    {
                        // A reopen request keeps the position the extractor stored, and the outer
                        // loop opens the source again.
                        result = 0;
                    }
                    else if (input != null)
                    {
                        // Otherwise the position reached is stored, so a later load resumes from
                        // there.
                        positionHolder.position = input.getPosition();
                    }
                    // Closed on every path, including cancellation and errors.
                    dataSource.close();
                }
            }
            // A cancelled load leaves loadingFinished false, so startLoadingIfIdle can start it
            // again.
            if (result == -1)
            {
                loadingFinished = true;
                // One last post so the callback learns of completion whatever the progress
                // throttle did.
                handler.post(progressNotifier);
            }
        }
        catch (IOException e)
        {
            // Stored so that prepare, continueBuffering and readData throw it on the player's
            // thread, and so startLoadingIfIdle stops restarting the load.
            loadError = e;
            throw e;
        }
    }

    // ErrorCallback

    @Override
    public final void onError()
    {
        // The failure was kept by load(); maybeThrowError hands it to the player
    }

    private void notifyProgress()
    {
        long now = android.os.SystemClock.elapsedRealtime();
        // Throttles progress posts. With reads at 0, 100 and 260 ms after a post, only the read at
        // 260 ms posts again.
        if (now - lastProgressMs >= PROGRESS_INTERVAL_MS)
        {
            lastProgressMs = now;
            handler.post(progressNotifier);
        }
    }

    private void startLoadingIfIdle()
    {
        // No restart after a complete read or an error until seekToUs clears them.
        if (loadingFinished || loadError != null)
        {
            return;
        }
        if (loader == null)
        {
            loader = new TaskRunner("Loader:MediaSource");
        }
        if (!loader.isRunning())
        {
            // Reset before starting, since cancelLoading leaves the flag true.
            loadCanceled = false;
            loader.start(looper, this, this);
        }
    }

    private void cancelLoading()
    {
        if (loader != null && loader.isRunning())
        {
            loader.cancel();
        }
        // Set even when nothing is running; startLoadingIfIdle clears it before the next start.
        loadCanceled = true;
    }

    private void clearQueues()
    {
        for (int i = 0; i < queues.size(); i++)
        {
            queues.valueAt(i).reset();
            if (pendingSeekUs != NO_SEEK_PENDING)
            {
                // When a seek target is recorded, each reset queue skips forward to it.
                queues.valueAt(i).skipTo(pendingSeekUs);
            }
        }
        if (formatSent != null)
        {
            for (int i = 0; i < formatSent.length; i++)
            {
                formatSent[i] = false;
            }
        }
        pendingSeekUs = NO_SEEK_PENDING;
    }

    /** Counts the bytes handed out, so that loading can wait for the renderers to catch up. */
    private static final class CountingAllocator implements Allocator
    {
        private final SampleSource source;
        /**
         * Sum of the chunk lengths handed out and not yet released, guarded by this object's
         * monitor.
         */
        private int allocated;

        CountingAllocator(SampleSource source)
        {
            this.source = source;
        }

        @Override
        public synchronized byte[] allocate()
        {
            allocated += source.getChunkLength();
            return source.allocate();
        }

        @Override
        public synchronized void release(byte[] chunk)
        {
            source.release(chunk);
            allocated -= source.getChunkLength();
            // Wakes a loader waiting in b.
            notifyAll();
        }

        @Override
        public int getChunkLength()
        {
            return source.getChunkLength();
        }

        @Override
        public synchronized int getTotalBytesAllocated()
        {
            return allocated;
        }

        @Override
        public synchronized void b(int limit) throws InterruptedException
        {
            // The condition is checked again after each wake, because every release wakes the
            // waiter, not only one that brings the total under the limit.
            while (allocated > limit)
            {
                wait();
            }
        }
    }
}
