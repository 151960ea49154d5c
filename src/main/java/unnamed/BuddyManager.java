package unnamed;

import com.google.android.exoplayer.MediaFormatHolder;
import com.google.android.exoplayer.SampleHolder;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackInfo;
import com.google.android.exoplayer.upstream.BandwidthMeter;

import java.io.IOException;

/**
 * Builds the sample source of an HLS stream from its ChunkSource, with a buffer of the given size
 * and the bandwidth meter variants are chosen by. The segments of HLS streams are MPEG transport
 * streams, which this build has no demuxer for: the source reports that from prepare, through
 * maybeThrowError, and has no tracks.
 */
public final class BuddyManager {

    final ChunkSource chunkSource;
    final BandwidthMeter bandwidthMeter;
    final int bufferSize;

    public BuddyManager(ChunkSource chunkSource, BandwidthMeter bandwidthMeter, int bufferSize) {
        this.chunkSource = chunkSource;
        this.bandwidthMeter = bandwidthMeter;
        this.bufferSize = bufferSize;
    }

    /** The sample source reader of the stream. */
    public SampleSource.SampleSourceReader a() {
        return new Reader();
    }

    private final class Reader implements SampleSource.SampleSourceReader {
        private IOException error;

        @Override
        public boolean prepare(long positionUs) throws IOException {
            if (this.error == null) {
                this.error = new IOException("Cannot play the HLS stream " + chunkSource.baseUri
                        + ": its MPEG-TS segments cannot be demuxed");
            }
            throw this.error;
        }

        @Override
        public int getTrackCount() {
            return 0;
        }

        @Override
        public TrackInfo getTrackInfo(int track) {
            throw new IndexOutOfBoundsException("no track " + track);
        }

        @Override
        public void enable(int track, long positionUs) {
            throw new IndexOutOfBoundsException("no track " + track);
        }

        @Override
        public void disable(int track) {
            throw new IndexOutOfBoundsException("no track " + track);
        }

        @Override
        public void maybeThrowError() throws IOException {
            if (this.error != null) {
                throw this.error;
            }
        }

        @Override
        public boolean continueBuffering(int track, long positionUs) throws IOException {
            maybeThrowError();
            return false;
        }

        @Override
        public int readData(int track, long positionUs, MediaFormatHolder formatHolder, SampleHolder sampleHolder,
                boolean onlyReadDiscontinuity) throws IOException {
            maybeThrowError();
            return SampleSource.NOTHING_READ;
        }

        @Override
        public void seekToUs(long positionUs) {
        }

        @Override
        public long getBufferedPositionUs() {
            return 0L;
        }

        @Override
        public void release() {
        }
    }
}
