package unnamed;

/**
 * Receives an int result, such as a count.
 */
public interface IntResultCallback {
    void onResult(int result);
}
