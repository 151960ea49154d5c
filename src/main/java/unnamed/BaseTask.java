package unnamed;

/**
 * A unit of sync work: its job id (-1 when it belongs to no persisted job) and its kind. execute
 * does the work and returns its result, if any.
 */
public abstract class BaseTask {
    private final int jobId;
    private final SyncType syncType;

    protected BaseTask(int jobId, SyncType syncType) {
        this.jobId = jobId;
        this.syncType = syncType;
    }

    public final int getJobId() {
        return this.jobId;
    }

    public final SyncType getSyncType() {
        return this.syncType;
    }

    public abstract Object execute() throws Exception;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + this.syncType + ", job " + this.jobId + "]";
    }
}
