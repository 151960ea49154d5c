package unnamed;

/**
 * Status values for ApiResponse2; parse changes SUCCESS to FAILED when the header cannot be read
 * and leaves the others as given.
 */
public enum ResultCode2 {
    SUCCESS,
    NO_AVAILABLE_USER,
    FAILED
}
