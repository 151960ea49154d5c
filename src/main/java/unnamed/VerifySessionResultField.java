/*
 * Maps the single verifySession_result field to its wire id 1 and its name, and back from the name
 * through a lookup table.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of verifySession_result.
 */
public enum VerifySessionResultField implements TFieldIdEnum {
    E((short) 1, "e");

    /**
     * Filled once from every constant during class initialization and not changed afterwards.
     */
    private static final Map<String, VerifySessionResultField> BY_NAME = new HashMap<String, VerifySessionResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (VerifySessionResultField field : EnumSet.allOf(VerifySessionResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    VerifySessionResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * The name must match exactly, including case; an unknown or null name returns null.
     */
    public static VerifySessionResultField findByName(String name) {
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
