package unnamed;

/**
 * The kind of call a controller sets up.
 */
public enum CallMode {
    /** A free voice or video call to another user. */
    FREE_CALL
}
