package unnamed;

/**
 * Marker for the callback of a save operation; the saver notifies it through its own methods.
 */
public interface SaveCallbackListener {
}
