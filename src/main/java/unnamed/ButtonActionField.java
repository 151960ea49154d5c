/*
 * Gives each ButtonAction branch a Thrift id from 1 to 3 and a field name. fromThriftId maps an id
 * back to its constant and returns null for any other id, and fromThriftIdOrThrow turns that null
 * into IllegalArgumentException.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ButtonActionField implements TFieldIdEnum {
    ADD_FRIEND_DATA((short)1, "addFriendData"),
    INSTALL_APP_DATA((short)2, "installAppData"),
    JUMP_URL_DATA((short)3, "jumpUrlData");

    private static final Map<String, ButtonActionField> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static {
        // Each constant puts its fieldName into BY_NAME when the enum loads. The three names
        // differ, so no entry replaces another.
        for (ButtonActionField field : EnumSet.allOf(ButtonActionField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    public static ButtonActionField fromThriftId(int id) {
        switch (id) {
            case 1:
                return ADD_FRIEND_DATA;
            case 2:
                return INSTALL_APP_DATA;
            case 3:
                return JUMP_URL_DATA;
            default:
                return null;
        }
    }

    /**
     * For example, fromThriftIdOrThrow(4) throws with the message "Field 4 doesn't exist!".
     */
    public static ButtonActionField fromThriftIdOrThrow(int id) {
        ButtonActionField field = fromThriftId(id);
        if (field == null) {
            throw new IllegalArgumentException("Field " + id + " doesn't exist!");
        } else {
            return field;
        }
    }

    ButtonActionField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Get the Thrift field id for the named field.
     */
    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
