/*
 * Fixed integer codes for attachment content types, 0 through 5. findByValue maps a code back to
 * its constant and returns null for any other code, such as 6 or -1.
 */
package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum AttachContentType {
    AUDIO(0),
    CONTACT(1),
    FILE(2),
    IMAGE(3),
    LOCATION(4),
    VIDEO(5);

    private final int value;

    private AttachContentType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * For example, findByValue(3) gives IMAGE.
     */
    public static AttachContentType findByValue(int value) {
        switch (value) {
            case 0:
                return AUDIO;
            case 1:
                return CONTACT;
            case 2:
                return FILE;
            case 3:
                return IMAGE;
            case 4:
                return LOCATION;
            case 5:
                return VIDEO;
            default:
                return null;
        }
    }
}
