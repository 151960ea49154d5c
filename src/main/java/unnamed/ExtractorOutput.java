package unnamed;

/**
 * Where an extractor puts what it finds in a media stream: one sample sink per track (asked for
 * by the track's id, the same id giving the same sink), the end of the track list, how the stream
 * can be seeked, and the DRM data the stream carries.
 */
public interface ExtractorOutput {

    /** The sink of track id's samples. */
    SampleSink track(int id);

    /** Called once every track has been asked for. */
    void endTracks();

    /** How positions in the stream are found; Capability.DEFAULT when it cannot be seeked. */
    void seekMap(Capability seekMap);

    /** The DRM initialization data found in the stream. */
    void drmInitData(BaseContent drmInitData);
}
