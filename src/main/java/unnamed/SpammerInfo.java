package unnamed;

/**
 * Why a user is reported as a spammer, sent as its i32 value.
 */
public enum SpammerInfo {
    ADVERTISING(0),
    GENDER_HARASSMENT(1),
    HARASSMENT(2),
    OTHER(3);

    private final int value;

    SpammerInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SpammerInfo findByValue(int value) {
        for (SpammerInfo item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
