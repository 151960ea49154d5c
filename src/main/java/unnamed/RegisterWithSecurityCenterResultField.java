/*
 * Names the two fields of registerWithSecurityCenter_result, pairing each with its id on the wire
 * and its name. It finds a field by name through a map built once when the enum loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of registerWithSecurityCenter_result.
 */
public enum RegisterWithSecurityCenterResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, RegisterWithSecurityCenterResultField> BY_NAME = new HashMap<String, RegisterWithSecurityCenterResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        // The map fills after all constants exist, so findByName sees both names.
        for (RegisterWithSecurityCenterResultField field : EnumSet.allOf(RegisterWithSecurityCenterResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    RegisterWithSecurityCenterResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Returns null for a name that matches neither field, since HashMap.get finds nothing.
     */
    public static RegisterWithSecurityCenterResultField findByName(String name) {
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
