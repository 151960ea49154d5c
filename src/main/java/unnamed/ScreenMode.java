package unnamed;

/**
 * How a pay request's screens run: the normal flow, or straight to the pay confirmation.
 */
public enum ScreenMode {
    NORMAL(0),
    SKIP_INTRO_AND_PAY_CONFIRM_SCREEN(1);

    private final int value;

    private ScreenMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ScreenMode findByValue(int value) {
        switch (value) {
        case 0:
            return NORMAL;
        case 1:
            return SKIP_INTRO_AND_PAY_CONFIRM_SCREEN;
        default:
            return null;
        }
    }
}
