package jp.quatenex.line.androig.paidcall.model;

/**
 * Store that sells call credit.
 */
public enum PaidCallPgCode {
    PAYMENT_GOOGLE(0);

    private final int value;

    PaidCallPgCode(int value) {
        this.value = value;
    }

    /** The wire value, the same as the server enum of the same name. */
    public int getValue() {
        return value;
    }

    /** Null for an unknown value. */
    public static PaidCallPgCode findByValue(int value) {
        for (PaidCallPgCode type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
