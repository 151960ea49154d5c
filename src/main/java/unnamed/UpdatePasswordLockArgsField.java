/*
 * Lists the fields of the argument struct, pairing each with its Thrift field id and wire name;
 * once the class loads, the static block indexes every constant by that name in byName.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdatePasswordLockArgsField implements TFieldIdEnum {
	
    ENTRY((short) (1), "entry");

    private static final Map<String, UpdatePasswordLockArgsField> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private UpdatePasswordLockArgsField(short id, String fname) {
        this.thriftId = id;
        this.fieldName = fname;
    }

    public final short getThriftFieldId() {
        return this.thriftId;
    }

    static {
        for (UpdatePasswordLockArgsField field : EnumSet.allOf(UpdatePasswordLockArgsField.class)) {
            byName.put(field.fieldName, field);
        }
    }
}
