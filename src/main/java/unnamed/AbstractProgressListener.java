package unnamed;

/**
 * Abstract base for progress-listening operations.
 * Stores the current progress value.
 */
public abstract class AbstractProgressListener implements SyncCallback, ProgressListener {

    /** Current progress value. */
    private int progress;

    /**
     * Get the current progress value.
     *
     * @return progress value
     */
    public final int getProgress() {
        // Stored as an int, while onProgress receives floats from 0.0 to 1.0.
        return this.progress;
    }

    /**
     * Set the progress value. Protected for subclass access only.
     *
     * @param progress progress value
     */
    protected final void setProgress(int progress) {
        // Only subclasses can change the stored value.
        this.progress = progress;
    }
}
