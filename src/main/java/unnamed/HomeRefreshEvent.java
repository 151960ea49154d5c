package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum HomeRefreshEvent {
    REFRESH(0);

    private final int value;

    private HomeRefreshEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static HomeRefreshEvent findByValue(int value) {
        switch (value) {
            case 0:
                return REFRESH;
            default:
                return null;
        }
    }
}
