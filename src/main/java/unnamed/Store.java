package unnamed;

/**
 * The app store a purchase was made in.
 */
public enum Store {
    GOOGLE(1);

    private final int value;

    private Store(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static Store findByValue(int value) {
        switch (value) {
            case 1:
                return GOOGLE;
            default:
                return null;
        }
    }
}
