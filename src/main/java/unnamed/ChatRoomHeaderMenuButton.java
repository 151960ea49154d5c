package unnamed;

/**
 * Values as sent over the wire or stored; findByValue gives null for an unknown value.
 */
public enum ChatRoomHeaderMenuButton {
    EDIT_MESSAGE(0),
    TIMER_SETTING(1),
    RECOMMEND(2);

    private final int value;

    private ChatRoomHeaderMenuButton(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ChatRoomHeaderMenuButton findByValue(int value) {
        switch (value) {
            case 0:
                return EDIT_MESSAGE;
            case 1:
                return TIMER_SETTING;
            case 2:
                return RECOMMEND;
            default:
                return null;
        }
    }
}
