/*
 * Five error codes, each tied to a fixed int that getValue returns and findByValue maps back to
 * the constant.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChannelErrorCode {
    AUTHENTICATIONI_FAILED(0),
    CONNECTION_ERROR(1),
    ILLEGAL_ARGUMENT(2),
    INTERNAL_ERROR(3),
    NEED_PERMISSION_APPROVAL(4);

    private final int value;

    private ChannelErrorCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * 0 through 4 give the constant built with that int, so findByValue(x.getValue()) == x; any
     * other int, negative included, gives null.
     */
    public static ChannelErrorCode findByValue(int value) {
        switch (value) {
            case 0:
                return AUTHENTICATIONI_FAILED;
            case 1:
                return CONNECTION_ERROR;
            case 2:
                return ILLEGAL_ARGUMENT;
            case 3:
                return INTERNAL_ERROR;
            case 4:
                return NEED_PERMISSION_APPROVAL;
            default:
                return null;
        }
    }
}
