package unnamed;

/**
 * Told the result of a background task it waited for.
 */
public interface Listener {
    void onComplete(Object result);
}
