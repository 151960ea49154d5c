package unnamed;

/**
 * How a contact is shown. Values as sent over the wire and stored in display_type; fromCode falls back to NORMAL.
 */
public enum DisplayType {
    NORMAL(0),
    HORIZONTAL(1),
    SQUARE(2);

    public final int code;
    private final int value;

    private DisplayType(int value) {
        this.value = value;
        this.code = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static DisplayType findByValue(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return HORIZONTAL;
            case 2:
                return SQUARE;
            default:
                return null;
        }
    }

    public static DisplayType fromCode(int code) {
        DisplayType type = findByValue(code);
        return type != null ? type : NORMAL;
    }
}
