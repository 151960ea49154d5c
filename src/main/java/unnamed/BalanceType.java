package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum BalanceType {
    TW(0),
    JP(1),
    TH(2);

    private final int value;

    private BalanceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static BalanceType findByValue(int value) {
        switch (value) {
            case 0:
                return TW;
            case 1:
                return JP;
            case 2:
                return TH;
            default:
                return null;
        }
    }
}
