package unnamed;

/**
 * Thread pools of the messaging connection: common work, sending requests and reading
 * responses.
 */
public enum ExecutorType {
    LEGY_COMMON,
    LEGY_REQUEST,
    LEGY_RESPONSE
}
