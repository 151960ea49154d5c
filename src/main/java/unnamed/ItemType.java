package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ItemType {
    HEADER(0),
    INVISIBLE_HEADER(1),
    STICKER(2),
    STICON(3);

    private final int value;

    private ItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ItemType findByValue(int value) {
        switch (value) {
            case 0:
                return HEADER;
            case 1:
                return INVISIBLE_HEADER;
            case 2:
                return STICKER;
            case 3:
                return STICON;
            default:
                return null;
        }
    }
}
