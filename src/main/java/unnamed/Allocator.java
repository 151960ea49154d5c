package unnamed;

/**
 * A SampleSource that keeps count of the bytes handed out and lets a loader wait for room.
 */
public interface Allocator extends SampleSource {

    /** Bytes handed out and not given back. */
    int getTotalBytesAllocated();

    /** Blocks while more than limit bytes are handed out. */
    void b(int limit) throws InterruptedException;
}
