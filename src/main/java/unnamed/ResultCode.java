package unnamed;

/**
 * Outcome of a request through the API gateway (mapped from the HTTP status) or of an object
 * store transfer (SUCCESS, CANCELED, FAILED; broadcast by ordinal).
 */
public enum ResultCode {
    SUCCESS,
    CANCELED,
    FAILED,
    OK,
    NG,
    NO_CONTENT,
    NOT_ACCEPTABLE,
    INVALID_SESSION,
    NOT_ALIVE_USER,
    STOP_LEGY,
    LONGPOLLING_TIMEOUT,
    TIMEOUT,
    NETWORK_NOT_CONNECTED,
    UNDEFINED
}
