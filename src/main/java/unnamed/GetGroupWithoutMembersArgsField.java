/*
 * Names the single field of the getGroupWithoutMembers arguments, pairing it with its Thrift id
 * and name. GROUP_ID's id 2 has to match the descriptor and the standard scheme's case label.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetGroupWithoutMembersArgsField implements TFieldIdEnum {
    GROUP_ID((short) 2, "groupId");

    /**
     * Indexes the constants by field name, with one entry each, filled by the static block.
     */
    private static final Map<String, GetGroupWithoutMembersArgsField> BY_NAME = new HashMap<>();

    private final short thriftCode;

    private final String fieldName;

    static {
        for (GetGroupWithoutMembersArgsField field : EnumSet.allOf(GetGroupWithoutMembersArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    GetGroupWithoutMembersArgsField(short thriftCode, String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftCode;
    }
}
