/*
 * Lists the six argument fields of registerWithSecurityCenter with their ids 1 to 6 and names, and
 * finds a field by name through a map built once when the enum is initialised.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of registerWithSecurityCenter_args.
 */
public enum RegisterWithSecurityCenterArgsField implements TFieldIdEnum {
    SECURITY_CENTER_TYPE((short) 1, "securityCenterType"),
    SECURITY_CENTER_CODE((short) 2, "securityCenterCode"),
    COUNTRY_CODE((short) 3, "countryCode"),
    UDID_HASH((short) 4, "udidHash"),
    REGION((short) 5, "region"),
    PIN((short) 6, "pin");

    private static final Map<String, RegisterWithSecurityCenterArgsField> BY_NAME = new HashMap<String, RegisterWithSecurityCenterArgsField>();
    private final String fieldName;
    private final short thriftId;

    static {
        // The enum constants exist before this block runs, so allOf sees all six; their names are
        // distinct, so no entry overwrites another.
        for (RegisterWithSecurityCenterArgsField field : EnumSet.allOf(RegisterWithSecurityCenterArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    RegisterWithSecurityCenterArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Exact, case-sensitive match on the names above; an unknown name or null returns null.
     */
    public static RegisterWithSecurityCenterArgsField findByName(String name) {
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
