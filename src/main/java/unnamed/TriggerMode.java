/*
 * Enumerates two trigger modes, AUTO and EXPLICIT_ONLY, with no fields or methods.
 */
package unnamed;

public enum TriggerMode {
    AUTO,
    EXPLICIT_ONLY
}
