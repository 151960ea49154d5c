/*
 * Pairs each button action kind with an integer code from 0 to 3. fromValue turns a code back into
 * its constant and returns null for any code outside that range.
 */
package unnamed;

public enum ActionType2 {
    UNKNOWN(0),
    JUMP_URL(1),
    ADD_FRIEND(2),
    INSTALL_APP(3);

    private final int value;

    ActionType2(int value) {
        this.value = value;
    }

    public static ActionType2 fromValue(int v) {
        switch (v) {
            case 0:
                return UNKNOWN;
            case 1:
                return JUMP_URL;
            case 2:
                return ADD_FRIEND;
            case 3:
                return INSTALL_APP;
            default:
                return null;
        }
    }
}
