package unnamed;

/**
 * Marker for an object registered to watch a connection's state; the connection keeps it only to
 * know someone is interested.
 */
public interface StateListener {
}
