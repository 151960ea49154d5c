package unnamed;

/**
 * Parts of the pay account data a request asks the server for. Each value is a bit, 1 shifted by
 * the part's code (the codes of AccountDataKind), so several parts are requested by OR-ing values,
 * e.g. BALANCE | USER_INFO_EX = 4 | 2048.
 */
public enum PaymentInfoType {
    TRANSACTION_SETUP(0),
    HAS_ACCOUNT(1),
    BALANCE(2),
    CREDIT_CARDS(3),
    TRANSACTION_HISTORY(4),
    HAS_DEPOSIT_ACCOUNT(5),
    CARD_BRANDS(6),
    CAN_UNREGISTER(8),
    MSGS_AUTH_METHOD_SELECTION(9),
    COUNTRY_SETTING_V4(10),
    USER_INFO_EX(11);

    private final int code;

    private PaymentInfoType(int code) {
        this.code = code;
    }

    /** The request bit of this part. */
    public final int getValue() {
        return 1 << this.code;
    }

    public final int getCode() {
        return this.code;
    }

    /** True when the request mask asks for this part. */
    public final boolean isSetIn(int mask) {
        return (mask & getValue()) != 0;
    }
}
