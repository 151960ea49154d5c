package unnamed;

/**
 * How a pay balance charge is paid in: at an ATM or at a convenience store. Values as sent over
 * the wire; findByValue gives null for an unknown value.
 */
public enum EasyChargeType {
    ATM(0),
    CONVENIENCE_STORE(1);

    private final int value;

    EasyChargeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EasyChargeType findByValue(int value) {
        for (EasyChargeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
