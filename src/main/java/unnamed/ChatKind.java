package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatKind {
    USER(0),
    ROOM(1),
    GROUP(2);

    private final int value;

    private ChatKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatKind findByValue(int value) {
        switch (value) {
            case 0:
                return USER;
            case 1:
                return ROOM;
            case 2:
                return GROUP;
            default:
                return null;
        }
    }

    public static ChatKind fromCode(int code) {
        return findByValue(code);
    }

    public static ChatKind fromValue(int code) {
        return findByValue(code);
    }
}
