/*
 * Maps the single verifySession_args field to its wire id 1 and its name, and back from the name
 * through a lookup table.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of verifySession_args.
 */
public enum VerifySessionArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "sessionId");

    /**
     * Filled once from every constant during class initialization and not changed afterwards.
     */
    private static final Map<String, VerifySessionArgsField> BY_NAME = new HashMap<String, VerifySessionArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (VerifySessionArgsField field : EnumSet.allOf(VerifySessionArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    VerifySessionArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * The name must match exactly, including case; an unknown or null name returns null.
     */
    public static VerifySessionArgsField findByName(String name) {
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
