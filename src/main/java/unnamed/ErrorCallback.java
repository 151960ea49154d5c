package unnamed;

/**
 * Told that an operation failed, after the user saw the error.
 */
public interface ErrorCallback {
    void onError();
}
