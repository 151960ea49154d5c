/*
 * Names the two fields of GetRSAKeyInfoResult with the same shorts used in its TField descriptors,
 * success as 0 and e as 1; these constants key that class's metaDataMap.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetRSAKeyInfoResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, GetRSAKeyInfoResultField> BY_NAME = new HashMap<String, GetRSAKeyInfoResultField>();

    static {
        // Fills BY_NAME once at class load, one entry per constant, keyed by the field name
        // string.
        for (GetRSAKeyInfoResultField field : EnumSet.allOf(GetRSAKeyInfoResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    GetRSAKeyInfoResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
