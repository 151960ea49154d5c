/*
 * Reasons that a SetupException records for a failed setup.
 */
package unnamed;

public enum SetupErrorType {
    INIT_FAILED,
    ROOTED_DEVICE
}
