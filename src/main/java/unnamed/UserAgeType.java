package unnamed;

/**
 * The age check's answer (a Thrift enum, sent as its i32 value): 18 or over, under 18, or not
 * known. findByValue gives null for a value it does not know.
 */
public enum UserAgeType {
    UNDEFINED(0),
    OVER(1),
    UNDER(2);

    private final int value;

    UserAgeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UserAgeType findByValue(int value) {
        for (UserAgeType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
