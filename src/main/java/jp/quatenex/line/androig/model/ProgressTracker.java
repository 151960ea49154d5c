package jp.quatenex.line.androig.model;

/**
 * Progress of a download as a pair of byte counts: the total size (the start value, set once the
 * size is known) and the bytes received so far (the end value).
 */
public class ProgressTracker extends TimeRange {

    /** The bytes received so far. */
    public final void setTransferred(long bytes) {
        setEndTime(bytes);
    }
}
