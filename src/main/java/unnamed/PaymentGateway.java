/*
 * Maps three payment gateway choices to 0–2 and back. findByValue returns null for any other
 * integer, so an unknown code such as 3 gives null, not PAYMENT_PG_NONE.
 */
package unnamed;

public enum PaymentGateway {
    PAYMENT_PG_NONE(0),
    PAYMENT_PG_AU(1),
    PAYMENT_PG_AL(2);
    
    private final int value;

    PaymentGateway(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static PaymentGateway findByValue(int i) {
        switch (i) {
            case 0:
                return PAYMENT_PG_NONE;
            case 1:
                return PAYMENT_PG_AU;
            case 2:
                return PAYMENT_PG_AL;
            default:
                return null;
        }
    }
}
