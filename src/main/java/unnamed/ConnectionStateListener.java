package unnamed;

/**
 * Told when the connection to the server moves from one state to another.
 */
public interface ConnectionStateListener {
    void onStateChanged(ConnectionState previousState, ConnectionState newState);
}
