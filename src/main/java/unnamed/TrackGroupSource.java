/*
 * Collects the tracks an extractor reports into sample buffers keyed by track id, and serves
 * per-track reads, seeks and formats by buffer position. readSample drives the extractor, which
 * calls track and endTracks back on this object. Once endTracks has run and every buffer has a
 * format, the source latches as ready. Each accessor first calls isReady to refresh that latch,
 * and mergeTracks splices another source's buffers into these.
 */
package unnamed;

import android.util.SparseArray;

import java.io.EOFException;

public final class TrackGroupSource implements ExtractorOutput {
    public final int trackIndex = 0;
    public final SourceInfo dataSource;
    public final long durationUs;
    private final SampleExtractor extractor;
    private final boolean trackEnabled;
    private final SparseArray<SampleBuffer> tracks;

    /**
     * Latched readiness: once true, it stays true.
     */
    private boolean finished;
    private Allocator output;
    /**
     * Volatile, so endTracks setting it on one thread is seen by isReady on another.
     */
    private volatile boolean prepared;
    /**
     * Set once every splice in a mergeTracks pass succeeded; from then on mergeTracks does
     * nothing.
     */
    private boolean tracksMatched;

    public TrackGroupSource(SourceInfo dataSource, long durationUs, SampleExtractor extractor, boolean trackEnabled) {
        this.dataSource = dataSource;
        this.durationUs = durationUs;
        this.extractor = extractor;
        this.trackEnabled = trackEnabled;
        this.tracks = new SparseArray<>();
    }

    /**
     * Must run before the extractor creates tracks, because track hands output to each new
     * buffer.
     */
    public final void setOutput(Allocator output) {
        this.output = output;
        extractor.init(this);
    }

    /**
     * Returns false until endTracks has run and every buffer reports a format; after that it
     * returns true without rechecking.
     */
    public final boolean isReady() {
        if (!finished && prepared) {
            for (int i = 0; i < tracks.size(); i++) {
                if (!tracks.valueAt(i).hasFormat()) {
                    return false;
                }
            }
            finished = true;
        }
        return finished;
    }

    public final void resetTracks() {
        for (int i = 0; i < tracks.size(); i++) {
            tracks.valueAt(i).reset();
        }
    }

    public final long getBufferedPositionUs() {
        // Long.MIN_VALUE when there are no tracks; otherwise the largest queued timestamp across
        // all tracks.
        long j = Long.MIN_VALUE;
        for (int i = 0; i < tracks.size(); i++) {
            j = Math.max(j, tracks.valueAt(i).getLargestQueuedTimestamp());
        }
        return j;
    }

    public final void mergeTracks(TrackGroupSource other) {
        isReady();
        // Splices tracks paired by position, so other needs at least as many tracks as this
        // source. tracksMatched becomes true only if every splice returned true; a pass with a
        // failed splice is tried again on the next call.
        if (!tracksMatched && other.trackEnabled && other.isReady()) {
            int numTracks = getTrackCount();
            boolean matched = true;
            for (int i = 0; i < numTracks; i++) {
                matched &= tracks.valueAt(i).splice(other.tracks.valueAt(i));
            }
            tracksMatched = matched;
        }
    }

    public final int getTrackCount() {
        isReady();
        return tracks.size();
    }

    public final com.google.android.exoplayer.MediaFormat getFormat(int index) {
        isReady();
        // Indexes follow SparseArray order, which is ascending track id rather than the order the
        // tracks were created.
        return tracks.valueAt(index).getFormat();
    }

    public final boolean readTrack(int index, com.google.android.exoplayer.SampleHolder buffer) {
        isReady();
        return tracks.valueAt(index).readSampleInto(buffer);
    }

    public final void seekTrack(int index, long positionUs) {
        isReady();
        tracks.valueAt(index).skipTo(positionUs);
    }

    public final boolean hasMoreSamples(int index) {
        isReady();
        return tracks.valueAt(index).hasNextSample();
    }

    public final int readSample(StreamInput input) throws com.google.android.exoplayer.ParserException, EOFException,
                                                           InterruptedException {
        // Returns the extractor's result code, while tracks and their end are reported through the
        // ExtractorOutput calls below.
        return extractor.read(input, null);
    }

    @Override
    public final SampleSink track(int trackId) {
        // Each buffer draws memory from output, so setOutput must have run first; a repeated track
        // id replaces the earlier buffer.
        SampleBuffer buffer = new SampleBuffer(output);
        tracks.put(trackId, buffer);
        return buffer;
    }

    @Override
    public final void endTracks() {
        prepared = true;
    }

    /**
     * Seek map and DRM data are ignored.
     */
    @Override
    public final void seekMap(Capability seekMap) {

    }

    @Override
    public final void drmInitData(BaseContent response) {

    }
}
