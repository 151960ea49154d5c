package unnamed;

/**
 * Progress of a multi-step job: which phase it is in, how many items are done and how many there
 * are in all.
 */
public final class ProgressEvent {

    private final int phase;
    private final int current;
    private final int total;

    public ProgressEvent(int phase, int current, int total) {
        this.phase = phase;
        this.current = current;
        this.total = total;
    }

    public final int getPhase() {
        return this.phase;
    }

    public final int getStage() {
        return this.phase;
    }

    /** Items done so far, the dialog's progress value. */
    public final int getProgress() {
        return this.current;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getTotal() {
        return this.total;
    }
}
