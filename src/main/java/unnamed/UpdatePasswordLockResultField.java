/*
 * Lists the fields of the result struct, pairing each with its Thrift field id and wire name; once
 * the class loads, the static block indexes every constant by that name in byName.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdatePasswordLockResultField implements TFieldIdEnum {
	
    EXCEPTION((short) (1), "e");

	private static final Map<String, UpdatePasswordLockResultField> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private UpdatePasswordLockResultField(short id, String fname) {
        this.thriftId = id;
        this.fieldName = fname;
    }

    public final short getThriftFieldId() {
        return this.thriftId;
    }

    static {
        for (UpdatePasswordLockResultField field : EnumSet.allOf(UpdatePasswordLockResultField.class)) {
            byName.put(field.fieldName, field);
        }
    }
}
