package unnamed;

/**
 * The connection priority asked of a BLE link: High for a fast, power-hungry interval, None for
 * the balanced default.
 */
public enum ConnectionPriority {
    None,
    High
}
