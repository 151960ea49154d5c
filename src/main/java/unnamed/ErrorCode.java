/*
 * Converts the servers' numeric error codes to enum constants and back. Each constant stores its
 * wire number from its constructor argument, and getValue and getCode both return it. findByValue
 * and fromCode go the other way through one explicit switch. The constant list and that switch
 * must be kept in step: a constant without a matching case cannot be found by its own number.
 */
package unnamed;

/**
 * Error codes the servers report in their exceptions. Values as sent over the wire; findByValue gives null for an unknown value.
 */
public enum ErrorCode {
    /**
     * The 83 constants carry the numbers 0 through 82 in ascending order with no gaps, so here
     * each number also equals the constant's ordinal. The wire number still comes only from the
     * constructor argument, so moving a constant in this list would not change what it sends.
     */
    NOT_AVAILABLE_IDENTITY_IDENTIFIER(0),
    EXCESSIVE_ACCESS(1),
    NOT_FOUND(2),
    NOT_AVAILABLE_SESSION(3),
    MESSAGE_DEFINED_ERROR(4),
    INTERNAL_ERROR(5),
    MAINTENANCE_ERROR(6),
    FEATURE_RESTRICTED(7),
    ILLEGAL_ARGUMENT(8),
    INVALID_SNS_ACCESS_TOKEN(9),
    HITOKOTO_BACKUP_NO_AVAILABLE_DATA(10),
    INTERNAL_SYSTEM_MAINTENANCE(11),
    ACCOUNT_INVALID_STATUS(12),
    MESSAGE_NOT_FOUND(13),
    INVALID_MID(14),
    SUCCESS(15),
    INVALID_STATE(16),
    UNKNOWN_ERROR(17),
    GENERAL_USER_ERROR(18),
    OPERATION_FINISHED(19),
    REQUEST_TOKEN_EXPIRED(20),
    ACCOUNT_NOT_EXISTS(21),
    MERCHANT_NOT_EXISTS(22),
    MERCHANT_INVALID_STATUS(23),
    TRANSACTION_FINISHED(24),
    PAYMENT_REQUEST_NOT_FOUND(25),
    TRANSACTION_ALREADY_PROCESSED(26),
    PAYMENT_NOT_AVAILABLE(27),
    INVALID_PAYMENT_AMOUNT(28),
    INSUFFICIENT_PAYMENT_AMOUNT(29),
    WRONG_PASSWORD(30),
    TEMPORARY_PASSWORD_ERROR(31),
    MISSING_PARAMETERS(32),
    TOO_WEAK_PASSWORD(33),
    ACCOUNT_ALREADY_EXISTS(34),
    BLACKLISTED(35),
    NO_AUTH_METHOD(36),
    UPGRADE_REQUIRED(37),
    GENERAL_USER_ERROR_RESTART(38),
    NO_VALID_MYCODE_ACCOUNT(39),
    LIMIT_EXCEEDED(40),
    TRANSFER_REQUEST_NOT_FOUND(41),
    GENERAL_USER_ERROR_REFRESH(42),
    GENERAL_USER_ERROR_CLOSE(43),
    E2EE_RESEND_OK(44),
    NOT_A_MEMBER(45),
    E2EE_RESEND_FAIL(46),
    CANCEL(47),
    NOT_AVAILABLE_USER(48),
    TALK_PROXY_EXCEPTION(49),
    E2EE_INVALID_VERSION(50),
    E2EE_INVALID_PROTOCOL(51),
    E2EE_RETRY_ENCRYPT(52),
    E2EE_UPDATE_SENDER_KEY(53),
    E2EE_UPDATE_RECEIVER_KEY(54),
    E2EE_INVALID_ARGUMENT(55),
    E2EE_SENDER_DISABLED(56),
    E2EE_RECEIVER_DISABLED(57),
    E2EE_SENDER_NOT_ALLOWED(58),
    E2EE_RECEIVER_NOT_ALLOWED(59),
    E2EE_RETRY_PLAIN(60),
    E2EE_RECREATE_GROUP_KEY(61),
    E2EE_GROUP_TOO_MANY_MEMBERS(62),
    AUTHENTICATION_FAILED(63),
    NOT_AUTHORIZED_DEVICE(64),
    INCOMPATIBLE_APP_VERSION(65),
    NOT_ALLOWED_SECONDARY_DEVICE(66),
    NOT_AVAILABLE_PIN_CODE_SESSION(67),
    INVALID_PIN_CODE(68),
    NOT_FOUND_IDENTITY_CREDENTIAL(69),
    INVALID_ACCOUNT_MIGRATION_PINCODE_FORMAT(70),
    ACCOUNT_MIGRATION_PINCODE_NOT_MATCHED(71),
    SECURITY_CENTER_NOT_VERIFIED(72),
    NOT_ALLOWED_ADD_CONTACT(73),
    EXTERNAL_SERVICE_NOT_AVAILABLE(74),
    CONGESTION_CONTROL(75),
    NOT_SUPPORT_CALL_SERVICE(76),
    BAD_CALL_NUMBER(77),
    UNAVAILABLE_CALL_NUMBER(78),
    PAID_CALL_REDEEM_FAILED(79),
    OTP_USER_REGISTRATION_ERROR(80),
    /**
     * Number 81 is followed by 82 below, the highest code; a new constant would take the next free
     * number and needs its own case in findByValue.
     */
    OTP_CARD_REGISTRATION_ERROR(81),
    /** The identity credential (e-mail and password) given does not match the account. */
    INVALID_IDENTITY_CREDENTIAL(82);

    /**
     * The wire number is set once, when the enum class initialises, and is final, so a constant's
     * code never changes at runtime.
     */
    private final int value;

    /**
     * An enum constructor can only be called by the constant declarations above, so every stored
     * number is one of those literals.
     */
    private ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Returns the stored number, for example 30 for WRONG_PASSWORD and 0 for
     * NOT_AVAILABLE_IDENTITY_IDENTIFIER.
     */
    public final int getValue() {
        return this.value;
    }

    /**
     * Looks the number up through the switch below instead of values() or ordinal(), so the result
     * depends only on the case labels. Callers must check for null before they use the result.
     */
    public static ErrorCode findByValue(int value) {
        // There is exactly one case for each number from 0 to 82, so findByValue(c.getValue())
        // returns c for every constant. A trace: 63 matches case 63 and returns
        // AUTHENTICATION_FAILED.
        switch (value) {
            case 0:
                return NOT_AVAILABLE_IDENTITY_IDENTIFIER;
            case 1:
                return EXCESSIVE_ACCESS;
            case 2:
                return NOT_FOUND;
            case 3:
                return NOT_AVAILABLE_SESSION;
            case 4:
                return MESSAGE_DEFINED_ERROR;
            case 5:
                return INTERNAL_ERROR;
            case 6:
                return MAINTENANCE_ERROR;
            case 7:
                return FEATURE_RESTRICTED;
            case 8:
                return ILLEGAL_ARGUMENT;
            case 9:
                return INVALID_SNS_ACCESS_TOKEN;
            case 10:
                return HITOKOTO_BACKUP_NO_AVAILABLE_DATA;
            case 11:
                return INTERNAL_SYSTEM_MAINTENANCE;
            case 12:
                return ACCOUNT_INVALID_STATUS;
            case 13:
                return MESSAGE_NOT_FOUND;
            case 14:
                return INVALID_MID;
            case 15:
                return SUCCESS;
            case 16:
                return INVALID_STATE;
            case 17:
                return UNKNOWN_ERROR;
            case 18:
                return GENERAL_USER_ERROR;
            case 19:
                return OPERATION_FINISHED;
            case 20:
                return REQUEST_TOKEN_EXPIRED;
            case 21:
                return ACCOUNT_NOT_EXISTS;
            case 22:
                return MERCHANT_NOT_EXISTS;
            case 23:
                return MERCHANT_INVALID_STATUS;
            case 24:
                return TRANSACTION_FINISHED;
            case 25:
                return PAYMENT_REQUEST_NOT_FOUND;
            case 26:
                return TRANSACTION_ALREADY_PROCESSED;
            case 27:
                return PAYMENT_NOT_AVAILABLE;
            case 28:
                return INVALID_PAYMENT_AMOUNT;
            case 29:
                return INSUFFICIENT_PAYMENT_AMOUNT;
            case 30:
                return WRONG_PASSWORD;
            case 31:
                return TEMPORARY_PASSWORD_ERROR;
            case 32:
                return MISSING_PARAMETERS;
            case 33:
                return TOO_WEAK_PASSWORD;
            case 34:
                return ACCOUNT_ALREADY_EXISTS;
            case 35:
                return BLACKLISTED;
            case 36:
                return NO_AUTH_METHOD;
            case 37:
                return UPGRADE_REQUIRED;
            case 38:
                return GENERAL_USER_ERROR_RESTART;
            case 39:
                return NO_VALID_MYCODE_ACCOUNT;
            case 40:
                return LIMIT_EXCEEDED;
            case 41:
                return TRANSFER_REQUEST_NOT_FOUND;
            case 42:
                return GENERAL_USER_ERROR_REFRESH;
            case 43:
                return GENERAL_USER_ERROR_CLOSE;
            case 44:
                return E2EE_RESEND_OK;
            case 45:
                return NOT_A_MEMBER;
            case 46:
                return E2EE_RESEND_FAIL;
            case 47:
                return CANCEL;
            case 48:
                return NOT_AVAILABLE_USER;
            case 49:
                return TALK_PROXY_EXCEPTION;
            case 50:
                return E2EE_INVALID_VERSION;
            case 51:
                return E2EE_INVALID_PROTOCOL;
            case 52:
                return E2EE_RETRY_ENCRYPT;
            case 53:
                return E2EE_UPDATE_SENDER_KEY;
            case 54:
                return E2EE_UPDATE_RECEIVER_KEY;
            case 55:
                return E2EE_INVALID_ARGUMENT;
            case 56:
                return E2EE_SENDER_DISABLED;
            case 57:
                return E2EE_RECEIVER_DISABLED;
            case 58:
                return E2EE_SENDER_NOT_ALLOWED;
            case 59:
                return E2EE_RECEIVER_NOT_ALLOWED;
            case 60:
                return E2EE_RETRY_PLAIN;
            case 61:
                return E2EE_RECREATE_GROUP_KEY;
            case 62:
                return E2EE_GROUP_TOO_MANY_MEMBERS;
            case 63:
                return AUTHENTICATION_FAILED;
            case 64:
                return NOT_AUTHORIZED_DEVICE;
            case 65:
                return INCOMPATIBLE_APP_VERSION;
            case 66:
                return NOT_ALLOWED_SECONDARY_DEVICE;
            case 67:
                return NOT_AVAILABLE_PIN_CODE_SESSION;
            case 68:
                return INVALID_PIN_CODE;
            case 69:
                return NOT_FOUND_IDENTITY_CREDENTIAL;
            case 70:
                return INVALID_ACCOUNT_MIGRATION_PINCODE_FORMAT;
            case 71:
                return ACCOUNT_MIGRATION_PINCODE_NOT_MATCHED;
            case 72:
                return SECURITY_CENTER_NOT_VERIFIED;
            case 73:
                return NOT_ALLOWED_ADD_CONTACT;
            case 74:
                return EXTERNAL_SERVICE_NOT_AVAILABLE;
            case 75:
                return CONGESTION_CONTROL;
            case 76:
                return NOT_SUPPORT_CALL_SERVICE;
            case 77:
                return BAD_CALL_NUMBER;
            case 78:
                return UNAVAILABLE_CALL_NUMBER;
            case 79:
                return PAID_CALL_REDEEM_FAILED;
            case 80:
                return OTP_USER_REGISTRATION_ERROR;
            case 81:
                return OTP_CARD_REGISTRATION_ERROR;
            // Code 82 is the last mapped value; a constant added with 83 would still give null
            // here until a case 83 is added.
            case 82:
                return INVALID_IDENTITY_CREDENTIAL;
            // Every number below 0 or above 82 ends here, for example -1 or 83, and gives null.
            // Switching on that null result or calling a method on it throws a
            // NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Returns the same field as getValue, so the two getters always agree.
     */
    public final int getCode() {
        return this.value;
    }

    /**
     * Delegates to findByValue, so it follows the same null rule for codes outside 0 to 82.
     */
    public static ErrorCode fromCode(int code) {
        return findByValue(code);
    }
}
