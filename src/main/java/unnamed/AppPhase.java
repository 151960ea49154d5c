package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AppPhase {
    RELEASE(0),
    RC(1),
    LOCAL(2),
    ALPHA(3),
    BETA(4);

    private final int value;

    private AppPhase(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AppPhase findByValue(int value) {
        switch (value) {
            case 0:
                return RELEASE;
            case 1:
                return RC;
            case 2:
                return LOCAL;
            case 3:
                return ALPHA;
            case 4:
                return BETA;
            default:
                return null;
        }
    }
}
