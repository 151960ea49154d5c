/*
 * Lists the two reply fields of GetSettingsAttributes2Result, success with Thrift id 0 and e with
 * id 1, matching the ids in that class's field descriptors.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSettingsAttributes2Fields implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    /**
     * Declared ahead of the static block, so the map already exists when the loop fills it with
     * every constant keyed by fieldName.
     */
    private static final Map<String, GetSettingsAttributes2Fields> BY_NAME = new HashMap();

    static {
        for (GetSettingsAttributes2Fields field : EnumSet.allOf(GetSettingsAttributes2Fields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    GetSettingsAttributes2Fields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
	public final short getThriftFieldId() {
        return thriftId;
    }
}
