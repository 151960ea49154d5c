package unnamed;

/**
 * Told when a background task with the given key finished: the error if it failed (else null)
 * and its result.
 */
public interface ResultCallback2 {

    void onResult(TaskKey key, Exception error, Object result);
}
