package unnamed;

/**
 * Where a pay transfer request (or one member's share of it) stands: waiting for the other side,
 * done, failed, or cancelled.
 */
public enum PayTransferStatus {
    WAITING,
    COMPLETE,
    FAIL,
    CANCEL
}
