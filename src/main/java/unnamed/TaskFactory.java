/*
 * Creates the task that TaskCache runs for a request it does not hold yet.
 */
package unnamed;

public interface TaskFactory<REQ, RES> {
    ListenableProgressTask<REQ, RES> createTask(REQ req);
}
