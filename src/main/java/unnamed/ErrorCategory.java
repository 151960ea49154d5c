package unnamed;

/**
 * What kind of failure an error is, as ErrorClassifier sorts it: no network, a network that
 * failed midway, an error code from the server, or anything else.
 */
public enum ErrorCategory {
    NETWORK_DISCONNECT,
    NETWORK_UNSTABLE,
    ERROR_CODE,
    UNKNOWN
}
