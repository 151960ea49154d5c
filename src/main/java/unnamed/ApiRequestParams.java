package unnamed;

/**
 * The work of a background task and its outcome: load runs off the main thread, onComplete hears
 * on the main thread whether it succeeded. The tasks call it as execute / onResult.
 */
public interface ApiRequestParams {

    /** Does the work; true on success. */
    boolean load() throws Exception;

    void onComplete(boolean succeeded);

    default Boolean execute() throws Exception {
        return Boolean.valueOf(load());
    }

    /** A null result counts as failure. */
    default void onResult(Boolean result) {
        onComplete(result != null && result.booleanValue());
    }
}
