package unnamed;

/**
 * The service a TaskManager runs tasks for; the shared manager has none.
 */
interface TaskService {

    /** A name for the service's tasks, used when logging them. */
    String getName();
}
