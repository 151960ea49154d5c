package unnamed;

/**
 * Receives what an extractor finds in a stream: one sample sink per track, the end of the track
 * list, the seeking capability and the stream's content information.
 */
public interface TrackOutputProvider {

    /** The sink for the samples of the track with this id. */
    SampleSink createTrack(int trackId);

    /** All tracks have been created. */
    void endTracks();

    void setCapability(Capability seekMap);

    void setContent(BaseContent content);
}
