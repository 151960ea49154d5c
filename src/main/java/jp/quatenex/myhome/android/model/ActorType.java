package jp.quatenex.myhome.android.model;

/**
 * Kind of an argument in a notification text (see NotificationActor).
 */
public enum ActorType {
    UNDEFINED, USER, GROUP, HOME, TEXT;

    /**
     * Case-insensitive; null or unknown values give UNDEFINED.
     */
    public static ActorType fromString(String value) {
        if (value != null) {
            for (ActorType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return UNDEFINED;
    }
}
