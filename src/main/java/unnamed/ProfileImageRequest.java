package unnamed;

/**
 * Kind of pay request a friend is chosen for.
 */
public enum ProfileImageRequest {
    TRANSFER(1),
    TRANSFER_REQUEST(2),
    DUTCH(3);

    private final int value;

    private ProfileImageRequest(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ProfileImageRequest findByValue(int value) {
        switch (value) {
        case 1:
            return TRANSFER;
        case 2:
            return TRANSFER_REQUEST;
        case 3:
            return DUTCH;
        default:
            return null;
        }
    }
}
