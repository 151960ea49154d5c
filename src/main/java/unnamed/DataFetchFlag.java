package unnamed;

/**
 * Parts of the pay account data to fetch; getMask gives each part's bit.
 */
public enum DataFetchFlag {
    BALANCE(0),
    TRANSACTION_SETUP(1),
    USER_INFO_EX(2);

    private final int value;

    private DataFetchFlag(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DataFetchFlag findByValue(int value) {
        switch (value) {
            case 0:
                return BALANCE;
            case 1:
                return TRANSACTION_SETUP;
            case 2:
                return USER_INFO_EX;
            default:
                return null;
        }
    }

    /** The request bit of this part (PaymentInfoType's), for combining several into one int. */
    public final int getMask() {
        return PaymentInfoType.valueOf(name()).getValue();
    }
}
