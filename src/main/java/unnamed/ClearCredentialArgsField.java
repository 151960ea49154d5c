/*
 * Maps the field names of clearCredential_args to enum constants, and gives each constant's wire
 * id and name. The name table is filled once, at class load, from every declared constant, and
 * findByName reads from that table.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of clearCredential_args.
 */
public enum ClearCredentialArgsField implements TFieldIdEnum {
/**
 * The constant list is empty, so BY_NAME stays empty and findByName returns null for any name.
 */
;

    private static final Map<String, ClearCredentialArgsField> BY_NAME = new HashMap<String, ClearCredentialArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (ClearCredentialArgsField field : EnumSet.allOf(ClearCredentialArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    ClearCredentialArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static ClearCredentialArgsField findByName(String name) {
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
