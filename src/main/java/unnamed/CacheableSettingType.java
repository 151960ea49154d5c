package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum CacheableSettingType {
    MENUS(0),
    URLS(1),
    CARD_VALIDATION_RULES(2),
    MESSAGES(3);

    private final int value;

    CacheableSettingType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CacheableSettingType findByValue(int value) {
        for (CacheableSettingType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
