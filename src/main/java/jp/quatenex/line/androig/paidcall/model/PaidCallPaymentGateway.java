package jp.quatenex.line.androig.paidcall.model;

/**
 * Payment gateway a credit purchase goes through.
 */
public enum PaidCallPaymentGateway {
    PAYMENT_PG_NONE(0),
    PAYMENT_PG_AU(1),
    PAYMENT_PG_AL(2);

    private final int value;

    PaidCallPaymentGateway(int value) {
        this.value = value;
    }

    /** The wire value, the same as the server enum of the same name. */
    public int getValue() {
        return value;
    }

    /** Null for an unknown value. */
    public static PaidCallPaymentGateway findByValue(int value) {
        for (PaidCallPaymentGateway type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
