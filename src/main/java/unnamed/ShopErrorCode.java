package unnamed;

/**
 * Error codes of the shop server (see ShopApiException.code).
 */
public enum ShopErrorCode {
    UNKNOWN(0),
    INVALID_PARAMETER(1),
    NOT_FOUND(2),
    NOT_AVAILABLE(3),
    NOT_PAID_PRODUCT(4),
    NOT_FREE_PRODUCT(5),
    ALREADY_OWNED(6),
    ERROR_WITH_CUSTOM_MESSAGE(7),
    SERVICE_IN_MAINTENANCE_MODE(8),
    INTERNAL_SERVER_ERROR(9);

    private final int value;

    private ShopErrorCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /** null for a value no constant has. */
    public static ShopErrorCode findByValue(int value) {
        for (ShopErrorCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return null;
    }
}
