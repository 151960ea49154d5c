package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum IconImageType {
    APP2APP_ICON_DETAIL(0);

    private final int value;

    private IconImageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static IconImageType findByValue(int value) {
        switch (value) {
            case 0:
                return APP2APP_ICON_DETAIL;
            default:
                return null;
        }
    }
}
