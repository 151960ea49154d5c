package unnamed;

/**
 * Part of the account data a forced sync or a report concerns.
 */
public enum ReportType {
    PROFILE(1),
    SETTINGS(2),
    OPS(3),
    CONTACT(4),
    RECOMMEND(5),
    BLOCK(6),
    GROUP(7),
    ROOM(8),
    NOTIFICATION(9),
    ADDRESS_BOOK(10);

    private final int value;

    private ReportType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The constant with the given wire value, or null for an unknown one. */
    public static ReportType findByValue(int value) {
        switch (value) {
        case 1:
            return PROFILE;
        case 2:
            return SETTINGS;
        case 3:
            return OPS;
        case 4:
            return CONTACT;
        case 5:
            return RECOMMEND;
        case 6:
            return BLOCK;
        case 7:
            return GROUP;
        case 8:
            return ROOM;
        case 9:
            return NOTIFICATION;
        case 10:
            return ADDRESS_BOOK;
        default:
            return null;
        }
    }

    public static ReportType fromCode(int value) {
        return findByValue(value);
    }
}
