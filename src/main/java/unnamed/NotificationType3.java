package unnamed;

/**
 * Kind of notification a notification setting covers.
 */
public enum NotificationType3 {
    MESSAGE(1),
    MESSAGE_NOTIFICATION(2),
    NOTIFICATION_CENTER(3);

    private final int value;

    private NotificationType3(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static NotificationType3 findByValue(int value) {
        switch (value) {
        case 1:
            return MESSAGE;
        case 2:
            return MESSAGE_NOTIFICATION;
        case 3:
            return NOTIFICATION_CENTER;
        default:
            return null;
        }
    }
}
