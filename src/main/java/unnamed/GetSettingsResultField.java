/*
 * Field-id enum for GetSettingsResult: SUCCESS has id 0 and name success, E has id 1 and name e,
 * the same ids and names as the result's field descriptors. The static block builds BY_NAME from
 * every constant, keyed by field name, once all constants exist.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSettingsResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, GetSettingsResultField> BY_NAME;
    private final short thriftId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap();
        Iterator it = EnumSet.allOf(GetSettingsResultField.class).iterator();
        while (it.hasNext()) {
            GetSettingsResultField field = (GetSettingsResultField) it.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    private GetSettingsResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }

}
