/*
 * Lists the two result fields with their wire ids, 0 and 1, and their names, and indexes the
 * constants by name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetProfileResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, GetProfileResultField> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

    GetProfileResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    static {
        // Built once at class load from each constant's fieldName. The names are distinct, so
        // every constant gets its own entry.
        BY_NAME = new HashMap<String, GetProfileResultField>();
        for (GetProfileResultField field : EnumSet.allOf(GetProfileResultField.class))
            BY_NAME.put(field.fieldName, field);
    }
}
