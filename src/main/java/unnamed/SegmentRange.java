package unnamed;

/**
 * A run of consecutive segments: the first segment number and how many follow from it.
 */
public final class SegmentRange {
    public final long start;
    public final int length;

    public SegmentRange(long start, int length) {
        this.start = start;
        this.length = length;
    }
}
