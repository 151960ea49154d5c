package unnamed;

/**
 * Service a request is made for: the messenger itself or its pay service.
 */
public enum ServiceType {
    LINE(1),
    LINEPAY(2);

    private final int value;

    private ServiceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ServiceType findByValue(int value) {
        switch (value) {
        case 1:
            return LINE;
        case 2:
            return LINEPAY;
        default:
            return null;
        }
    }
}
