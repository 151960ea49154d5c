/*
 * Field-id enum for the fieldless getSettings arguments. It declares no constants, so the static
 * loop adds nothing to BY_NAME and no instance exists on which getThriftFieldId could be called.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetSettingsArgsField implements TFieldIdEnum {
    ;

    private static final Map<String, GetSettingsArgsField> BY_NAME;
    private short thriftId;
    private String fieldName;

    static {
        BY_NAME = new HashMap();
        Iterator it = EnumSet.allOf(GetSettingsArgsField.class).iterator();
        while (it.hasNext()) {
            GetSettingsArgsField field = (GetSettingsArgsField) it.next();
            BY_NAME.put(field.fieldName, field);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
