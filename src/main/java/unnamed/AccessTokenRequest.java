package unnamed;

/**
 * A Thrift enum, sent as its i32 value; findByValue gives null for a value it does not know.
 */
public enum AccessTokenRequest {
    OBS_VIDEO(0);

    private final int value;

    AccessTokenRequest(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AccessTokenRequest findByValue(int value) {
        for (AccessTokenRequest item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
