/*
 * Lists the two fields of getSticon_result with their Thrift ids, SUCCESS as 0 and E as 1, and
 * maps each field name to its constant in BY_NAME, filled once when the enum class initializes.
 * findByName returns null for an unknown name. These ids must stay in step with the field
 * descriptors in GetSticonResult and the switch in its standard scheme.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of getSticon_result.
 */
public enum GetSticonResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, GetSticonResultField> BY_NAME = new HashMap<String, GetSticonResultField>();
    private final String fieldName;
    private final short thriftId;

    static {
        for (GetSticonResultField field : EnumSet.allOf(GetSticonResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    GetSticonResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static GetSticonResultField findByName(String name) {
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
