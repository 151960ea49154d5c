package unnamed;

public enum CouponType {
    UNKNOWN(0),
    COUPON(1);

    private final int value;

    private CouponType(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value.
     */
    public final int getValue() {
        // The stored number, for example 1 for COUPON and 0 for UNKNOWN.
        return value;
    }
}
