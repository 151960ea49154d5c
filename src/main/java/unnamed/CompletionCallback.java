package unnamed;

/**
 * Told when a request has finished, whatever its outcome.
 */
public interface CompletionCallback {
    void onDone();

    /** The form connections call, with a result and an error (both may be null). */
    default void onComplete(Object result, Object error) {
        onDone();
    }
}
