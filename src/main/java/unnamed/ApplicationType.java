package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum ApplicationType {
    ANDROID(32),
    ANDROID_RC(33),
    ANDROID_BETA(34),
    ANDROID_ALPHA(35),
    // The account's other clients, as the device list sorts them.
    DESKTOPWIN(64),
    DESKTOPWIN_RC(65),
    DESKTOPWIN_BETA(66),
    DESKTOPWIN_ALPHA(67),
    DESKTOPMAC(68),
    DESKTOPMAC_RC(69),
    DESKTOPMAC_BETA(70),
    DESKTOPMAC_ALPHA(71),
    WINMETRO(72),
    WINMETRO_RC(73),
    WINMETRO_BETA(74),
    WINMETRO_ALPHA(75),
    WEB(76),
    WEB_RC(77),
    WEB_BETA(78),
    WEB_ALPHA(79);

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
