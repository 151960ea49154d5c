package unnamed;

/**
 * Messages written to the multiplexed connection's channel that are not requests: RequestHandler
 * turns each into its frame (a ping, a window update, or a reset of the active stream).
 */
public enum ControlMessage {
    PING,
    /** A window update that grants nothing more, so the server holds its data. */
    EMPTY_WINDOW_UPDATE,
    /** A window update that opens the receive window configured in the settings. */
    WINDOW_UPDATE,
    /** Resets the active long-polling stream when it has seen no data yet. */
    CANCEL_STALE_STREAM
}
