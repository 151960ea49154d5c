/*
 * An extractor output that keeps no data: it hands each track a LimitedTrackOutput sharing one
 * byte counter, with no byte cap and a 5000 ms duration cap.
 */
package unnamed;

final class LimitedExtractorOutput implements ExtractorOutput {
    /**
     * This counter is shared by every track, so the byte limit applies to the total across all
     * tracks.
     */
    private final PositionHolder counter = new PositionHolder();
    private final long maxBytes;
    private final long maxDurationMs;

    LimitedExtractorOutput(byte ignored) {
        this();
    }

    private LimitedExtractorOutput() {
        maxBytes = Long.MAX_VALUE;
        maxDurationMs = 5000L;
    }

    //Not support seek.
    @Override
    public final void seekMap(Capability seekMap) {

    }

    @Override
    public final SampleSink track(int id) {
        return new LimitedTrackOutput(counter, maxBytes, maxDurationMs, (byte) 0);
    }

    @Override
    public final void endTracks() {

    }

    @Override
    public final void drmInitData(BaseContent format) {

    }
}
