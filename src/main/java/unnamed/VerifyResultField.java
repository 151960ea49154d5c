/*
 * Names the two verify_result fields, success and e, with their wire ids 0 and 1. A field can be
 * found by name through a map that is filled once when the enum initializes. findByName returns
 * null for any name that is not in that map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of verify_result.
 */
public enum VerifyResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, VerifyResultField> BY_NAME = new HashMap<String, VerifyResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (VerifyResultField field : EnumSet.allOf(VerifyResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    VerifyResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static VerifyResultField findByName(String name) {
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
