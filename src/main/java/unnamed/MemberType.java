package unnamed;

/**
 * Kind of member data a channel may read.
 */
public enum MemberType {
    PROFILE(1),
    FRIENDS(2),
    GROUP(3);

    private final int value;

    private MemberType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static MemberType findByValue(int value) {
        switch (value) {
        case 1:
            return PROFILE;
        case 2:
            return FRIENDS;
        case 3:
            return GROUP;
        default:
            return null;
        }
    }

    public static MemberType fromValue(int value) {
        return findByValue(value);
    }
}
