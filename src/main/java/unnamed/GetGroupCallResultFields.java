/*
 * Numbers the result struct's two fields, success as 0 and e as 1. These match the ids in
 * GetGroupCallResult's field descriptors and the case labels in its standard scheme's read.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetGroupCallResultFields implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    /**
     * Filled in the static block with each constant's field name.
     */
    private static final Map<String, GetGroupCallResultFields> byName = new HashMap<String, GetGroupCallResultFields>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (GetGroupCallResultFields field : EnumSet.allOf(GetGroupCallResultFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    GetGroupCallResultFields(short _thriftId, String _fieldName) {
        thriftId = _thriftId;
        fieldName = _fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
