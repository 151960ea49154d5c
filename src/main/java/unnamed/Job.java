package unnamed;

/**
 * A job JobScheduler runs for a TaskType. execute returns true when the job is done; on false its
 * item stays stored and the job runs again on the next trigger.
 */
public interface Job {
    boolean execute();
}
