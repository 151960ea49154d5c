/*
 * Names the two fields of the getGroupWithoutMembers result with their Thrift ids and names.
 * SUCCESS is 0 and E is 1, matching the descriptors and the standard scheme's cases.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The set of fields this struct contains.
 */
public enum GetGroupWithoutMembersResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    /**
     * Maps each field name to its constant, with one entry per constant, filled once in the static
     * block.
     */
    private static final Map<String, GetGroupWithoutMembersResultField> BY_NAME = new HashMap<>();

    private final short thriftCode;

    private final String fieldName;

    static {
        for (GetGroupWithoutMembersResultField field : EnumSet.allOf(GetGroupWithoutMembersResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    GetGroupWithoutMembersResultField(short thriftCode, String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftCode;
    }
}
