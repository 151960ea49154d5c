/*
 * Lists the two fields of the verifySnsIdentity result with their wire ids, 0 for success and 1
 * for e, and maps field names back to constants.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of verifySnsIdentity_result.
 */
public enum VerifySnsIdentityResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, VerifySnsIdentityResultField> BY_NAME = new HashMap<String, VerifySnsIdentityResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        // Runs after every constant exists; findByName returns null for any name not listed here.
        for (VerifySnsIdentityResultField field : EnumSet.allOf(VerifySnsIdentityResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    VerifySnsIdentityResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static VerifySnsIdentityResultField findByName(String name) {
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
