package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AppState {
    SUB(0);

    private final int value;

    private AppState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AppState findByValue(int value) {
        switch (value) {
            case 0:
                return SUB;
            default:
                return null;
        }
    }
}
