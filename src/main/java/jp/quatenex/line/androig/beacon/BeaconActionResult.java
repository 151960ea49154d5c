package jp.quatenex.line.androig.beacon;

/**
 * Outcome of a beacon action.
 */
public enum BeaconActionResult {
    FAILED,
    OK
}
