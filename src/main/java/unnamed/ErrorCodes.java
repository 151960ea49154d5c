package unnamed;

/**
 * Status codes of a stream reset frame, as numbered by the SPDY protocol.
 */
public enum ErrorCodes {
    PROTOCOL_ERROR(1),
    INVALID_STREAM(2),
    REFUSED_STREAM(3),
    UNSUPPORTED_VERSION(4),
    CANCEL(5),
    INTERNAL_ERROR(6),
    FLOW_CONTROL_ERROR(7);

    private final int code;

    private ErrorCodes(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /** The status with the given code, or null for an unknown one. */
    public static ErrorCodes fromCode(int code) {
        for (ErrorCodes e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
