package unnamed;

/**
 * The update guides the pay intro screen can show after a service change in a region.
 */
public enum UpdateGuideType {
    /** Thailand: balance opened. */
    TH_BALANCE_OPEN,
    /** Taiwan: balance opened with the partner bank. */
    TW_BALANCE_CUB_OPEN
}
