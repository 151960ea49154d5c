/*
 * Names the single field of clearCredential_result, e with wire id 1. Constants are looked up by
 * field name through a table built once, at class load, from all constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of clearCredential_result.
 */
public enum ClearCredentialResultField implements TFieldIdEnum {
    E((short) 1, "e");

    private static final Map<String, ClearCredentialResultField> BY_NAME = new HashMap<String, ClearCredentialResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        // Keyed by field name; a later constant with the same name would replace the earlier
        // entry.
        for (ClearCredentialResultField field : EnumSet.allOf(ClearCredentialResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ClearCredentialResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Returns null for a name with no constant, such as any name other than "e".
     */
    public static ClearCredentialResultField findByName(String name) {
        return BY_NAME.get(name);
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
