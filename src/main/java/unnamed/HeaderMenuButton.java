package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum HeaderMenuButton {
    TIMER_SETTING(0);

    private final int value;

    private HeaderMenuButton(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static HeaderMenuButton findByValue(int value) {
        switch (value) {
            case 0:
                return TIMER_SETTING;
            default:
                return null;
        }
    }
}
