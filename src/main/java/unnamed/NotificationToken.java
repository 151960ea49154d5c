package unnamed;

/**
 * Push service a notification token comes from.
 */
public enum NotificationToken {
    GOOGLE_C2DM(1),
    GOOGLE_GCM(2),
    NHN_NNI(3),
    SKT_AOM(4);

    private final int value;

    private NotificationToken(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static NotificationToken findByValue(int value) {
        switch (value) {
        case 1:
            return GOOGLE_C2DM;
        case 2:
            return GOOGLE_GCM;
        case 3:
            return NHN_NNI;
        case 4:
            return SKT_AOM;
        default:
            return null;
        }
    }
}
