package unnamed;

/**
 * Told when more of a media stream has been buffered.
 */
public interface BufferCallback {
    void onBufferUpdate();

    /** The loader made progress; the same as a buffer update. */
    default void onLoadProgress() {
        onBufferUpdate();
    }
}
