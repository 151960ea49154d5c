package unnamed;

/**
 * How a notification popup is shown: normally, in a simple form, or not at all. The index is the
 * stored value and the row of the setting's choice list.
 */
public enum PushMode {
    NORMAL(0),
    SIMPLE(1),
    OFF(2);

    private final int index;

    private PushMode(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    /** The mode with the given index; unknown values give NORMAL. */
    public static PushMode fromIndex(int index) {
        for (PushMode mode : values()) {
            if (mode.index == index) {
                return mode;
            }
        }
        return NORMAL;
    }
}
