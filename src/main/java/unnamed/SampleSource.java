package unnamed;

/**
 * Hands out the fixed-size memory chunks that sample data is queued in, and takes them back.
 */
public interface SampleSource {

    /** A chunk of getChunkLength() bytes. */
    byte[] allocate();

    void release(byte[] chunk);

    int getChunkLength();
}
