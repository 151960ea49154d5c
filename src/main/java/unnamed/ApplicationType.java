package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum ApplicationType {
    ANDROID(32),
    ANDROID_RC(33),
    ANDROID_BETA(34),
    ANDROID_ALPHA(35);

    private final int value;

    ApplicationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The Android application type of a build phase; local builds count as alpha. */
    public static ApplicationType forPhase(AppPhase phase) {
        if (phase == null) {
            return ANDROID;
        }
        switch (phase) {
            case RC:
                return ANDROID_RC;
            case BETA:
                return ANDROID_BETA;
            case ALPHA:
            case LOCAL:
                return ANDROID_ALPHA;
            default:
                return ANDROID;
        }
    }

    public static ApplicationType findByValue(int value) {
        for (ApplicationType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
