/*
 * Lists the five fields of verify_args with their wire ids and names. It finds a field by name
 * through a map built once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of verify_args.
 */
public enum VerifyArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "sessionId"),
    PIN_CODE((short) 2, "pinCode"),
    UDID_HASH((short) 3, "udidHash"),
    MIGRATION_PINCODE_SESSION_ID((short) 4, "migrationPincodeSessionId"),
    APP_ID((short) 5, "appId");

    private static final Map<String, VerifyArgsField> BY_NAME = new HashMap<String, VerifyArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        // Every constant goes into BY_NAME under its field name. findByName returns null for any
        // other name, and matching is case-sensitive.
        for (VerifyArgsField field : EnumSet.allOf(VerifyArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    VerifyArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static VerifyArgsField findByName(String name) {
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
