package unnamed;

/**
 * Scope of a pay account permission list.
 */
public enum PermissionKind {
    SESSION(1);

    private final int value;

    private PermissionKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static PermissionKind findByValue(int value) {
        switch (value) {
        case 1:
            return SESSION;
        default:
            return null;
        }
    }
}
