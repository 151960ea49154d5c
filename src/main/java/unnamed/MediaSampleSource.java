package unnamed;

/**
 * A sample source that extracts samples into per-track queues; sampleCount is the number of
 * samples the queues have been given so far.
 */
public abstract class MediaSampleSource
{
    /** Written by the loading thread, read by the playback thread. */
    volatile int sampleCount;

    public final int getSampleCount()
    {
        return sampleCount;
    }
}
