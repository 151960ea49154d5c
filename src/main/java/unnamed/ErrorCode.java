package unnamed;

/**
 * Error codes the servers report in their exceptions. Values as sent over the wire; findByValue gives null for an unknown value.
 */
public enum ErrorCode {
    NOT_AVAILABLE_IDENTITY_IDENTIFIER(0),
    EXCESSIVE_ACCESS(1),
    NOT_AVAILABLE_SESSION(2),
    MESSAGE_DEFINED_ERROR(3),
    MAINTENANCE_ERROR(4),
    FEATURE_RESTRICTED(5),
    INTERNAL_SYSTEM_MAINTENANCE(6),
    ACCOUNT_INVALID_STATUS(7),
    INVALID_MID(8),
    UNKNOWN_ERROR(9),
    GENERAL_USER_ERROR(10),
    OPERATION_FINISHED(11),
    REQUEST_TOKEN_EXPIRED(12),
    ACCOUNT_NOT_EXISTS(13),
    MERCHANT_NOT_EXISTS(14),
    MERCHANT_INVALID_STATUS(15),
    TRANSACTION_FINISHED(16),
    PAYMENT_REQUEST_NOT_FOUND(17),
    TRANSACTION_ALREADY_PROCESSED(18),
    PAYMENT_NOT_AVAILABLE(19),
    INVALID_PAYMENT_AMOUNT(20),
    INSUFFICIENT_PAYMENT_AMOUNT(21),
    WRONG_PASSWORD(22),
    TEMPORARY_PASSWORD_ERROR(23),
    MISSING_PARAMETERS(24),
    TOO_WEAK_PASSWORD(25),
    ACCOUNT_ALREADY_EXISTS(26),
    BLACKLISTED(27),
    NO_AUTH_METHOD(28),
    UPGRADE_REQUIRED(29),
    GENERAL_USER_ERROR_RESTART(30),
    NO_VALID_MYCODE_ACCOUNT(31),
    LIMIT_EXCEEDED(32),
    TRANSFER_REQUEST_NOT_FOUND(33),
    GENERAL_USER_ERROR_REFRESH(34),
    GENERAL_USER_ERROR_CLOSE(35),
    TALK_PROXY_EXCEPTION(36),
    INTERNAL_ERROR(37),
    E2EE_INVALID_PROTOCOL(38),
    E2EE_RETRY_ENCRYPT(39),
    E2EE_UPDATE_SENDER_KEY(40),
    E2EE_UPDATE_RECEIVER_KEY(41),
    E2EE_INVALID_ARGUMENT(42),
    E2EE_INVALID_VERSION(43),
    E2EE_SENDER_DISABLED(44),
    E2EE_RECEIVER_DISABLED(45),
    E2EE_SENDER_NOT_ALLOWED(46),
    E2EE_RECEIVER_NOT_ALLOWED(47),
    E2EE_RESEND_FAIL(48),
    E2EE_RETRY_PLAIN(49),
    E2EE_RECREATE_GROUP_KEY(50),
    E2EE_GROUP_TOO_MANY_MEMBERS(51);

    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ErrorCode findByValue(int value) {
        switch (value) {
            case 0:
                return NOT_AVAILABLE_IDENTITY_IDENTIFIER;
            case 1:
                return EXCESSIVE_ACCESS;
            case 2:
                return NOT_AVAILABLE_SESSION;
            case 3:
                return MESSAGE_DEFINED_ERROR;
            case 4:
                return MAINTENANCE_ERROR;
            case 5:
                return FEATURE_RESTRICTED;
            case 6:
                return INTERNAL_SYSTEM_MAINTENANCE;
            case 7:
                return ACCOUNT_INVALID_STATUS;
            case 8:
                return INVALID_MID;
            case 9:
                return UNKNOWN_ERROR;
            case 10:
                return GENERAL_USER_ERROR;
            case 11:
                return OPERATION_FINISHED;
            case 12:
                return REQUEST_TOKEN_EXPIRED;
            case 13:
                return ACCOUNT_NOT_EXISTS;
            case 14:
                return MERCHANT_NOT_EXISTS;
            case 15:
                return MERCHANT_INVALID_STATUS;
            case 16:
                return TRANSACTION_FINISHED;
            case 17:
                return PAYMENT_REQUEST_NOT_FOUND;
            case 18:
                return TRANSACTION_ALREADY_PROCESSED;
            case 19:
                return PAYMENT_NOT_AVAILABLE;
            case 20:
                return INVALID_PAYMENT_AMOUNT;
            case 21:
                return INSUFFICIENT_PAYMENT_AMOUNT;
            case 22:
                return WRONG_PASSWORD;
            case 23:
                return TEMPORARY_PASSWORD_ERROR;
            case 24:
                return MISSING_PARAMETERS;
            case 25:
                return TOO_WEAK_PASSWORD;
            case 26:
                return ACCOUNT_ALREADY_EXISTS;
            case 27:
                return BLACKLISTED;
            case 28:
                return NO_AUTH_METHOD;
            case 29:
                return UPGRADE_REQUIRED;
            case 30:
                return GENERAL_USER_ERROR_RESTART;
            case 31:
                return NO_VALID_MYCODE_ACCOUNT;
            case 32:
                return LIMIT_EXCEEDED;
            case 33:
                return TRANSFER_REQUEST_NOT_FOUND;
            case 34:
                return GENERAL_USER_ERROR_REFRESH;
            case 35:
                return GENERAL_USER_ERROR_CLOSE;
            case 36:
                return TALK_PROXY_EXCEPTION;
            case 37:
                return INTERNAL_ERROR;
            case 38:
                return E2EE_INVALID_PROTOCOL;
            case 39:
                return E2EE_RETRY_ENCRYPT;
            case 40:
                return E2EE_UPDATE_SENDER_KEY;
            case 41:
                return E2EE_UPDATE_RECEIVER_KEY;
            case 42:
                return E2EE_INVALID_ARGUMENT;
            case 43:
                return E2EE_INVALID_VERSION;
            case 44:
                return E2EE_SENDER_DISABLED;
            case 45:
                return E2EE_RECEIVER_DISABLED;
            case 46:
                return E2EE_SENDER_NOT_ALLOWED;
            case 47:
                return E2EE_RECEIVER_NOT_ALLOWED;
            case 48:
                return E2EE_RESEND_FAIL;
            case 49:
                return E2EE_RETRY_PLAIN;
            case 50:
                return E2EE_RECREATE_GROUP_KEY;
            case 51:
                return E2EE_GROUP_TOO_MANY_MEMBERS;
            default:
                return null;
        }
    }
}
