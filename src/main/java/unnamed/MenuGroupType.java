package unnamed;

/**
 * Where a group of pay menu entries is shown; stored by name, sent as its i32 value.
 */
public enum MenuGroupType {
    MAIN(0),
    MAIN_PLUS_BUTTON(1);

    private final int value;

    MenuGroupType(int value) {
        this.value = value;
    }

    /** The value sent on the wire. */
    public int getValue() {
        return value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static MenuGroupType findByValue(int value) {
        for (MenuGroupType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
