package unnamed;

/**
 * Talk error codes seen by registration and settings screens; getCode is the stored number. findByValue gives null for an unknown value.
 */
public enum ErrorCode5 {
    NOT_FOUND(0),
    NOT_AVAILABLE_SESSION(1),
    INTERNAL_ERROR(2),
    MAINTENANCE_ERROR(3),
    ILLEGAL_ARGUMENT(4),
    INVALID_SNS_ACCESS_TOKEN(5),
    HITOKOTO_BACKUP_NO_AVAILABLE_DATA(6),
    MESSAGE_NOT_FOUND(7),
    INVALID_MID(8),
    EXCESSIVE_ACCESS(9),
    SUCCESS(10),
    INVALID_STATE(11),
    E2EE_RESEND_OK(12),
    FEATURE_RESTRICTED(13),
    NOT_A_MEMBER(14),
    E2EE_RESEND_FAIL(15),
    CANCEL(16),
    NOT_AVAILABLE_USER(17),
    E2EE_INVALID_VERSION(18);

    private final int value;

    private ErrorCode5(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ErrorCode5 findByValue(int value) {
        switch (value) {
            case 0:
                return NOT_FOUND;
            case 1:
                return NOT_AVAILABLE_SESSION;
            case 2:
                return INTERNAL_ERROR;
            case 3:
                return MAINTENANCE_ERROR;
            case 4:
                return ILLEGAL_ARGUMENT;
            case 5:
                return INVALID_SNS_ACCESS_TOKEN;
            case 6:
                return HITOKOTO_BACKUP_NO_AVAILABLE_DATA;
            case 7:
                return MESSAGE_NOT_FOUND;
            case 8:
                return INVALID_MID;
            case 9:
                return EXCESSIVE_ACCESS;
            case 10:
                return SUCCESS;
            case 11:
                return INVALID_STATE;
            case 12:
                return E2EE_RESEND_OK;
            case 13:
                return FEATURE_RESTRICTED;
            case 14:
                return NOT_A_MEMBER;
            case 15:
                return E2EE_RESEND_FAIL;
            case 16:
                return CANCEL;
            case 17:
                return NOT_AVAILABLE_USER;
            case 18:
                return E2EE_INVALID_VERSION;
            default:
                return null;
        }
    }

    public final int getCode() {
        return this.value;
    }

    public static ErrorCode5 fromCode(int code) {
        return findByValue(code);
    }
}
