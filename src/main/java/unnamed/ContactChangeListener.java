package unnamed;

/**
 * Receives the operations (server events) it was registered for at ContactEventBus.
 */
public interface ContactChangeListener {
    /** Called on the thread that dispatches the operation. */
    void postOperation(Operation operation);
}
