package unnamed;

/**
 * Which products a shop showcase lists.
 */
public enum ShowcaseFilter {
    GENERAL(1);

    private final int value;

    private ShowcaseFilter(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ShowcaseFilter findByValue(int value) {
        switch (value) {
        case 1:
            return GENERAL;
        default:
            return null;
        }
    }
}
