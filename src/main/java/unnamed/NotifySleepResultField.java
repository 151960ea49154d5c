/*
 * Field-id enum for the sleep reply with the single constant E. The constructor fixes the id at 1
 * for every constant instead of taking it as an argument, matching EXCEPTION_FIELD_DESC, and the
 * static block maps the name e to E.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifySleepResultField implements TFieldIdEnum {

    E("e");

    private static final Map<String, NotifySleepResultField> BY_NAME;
    private final short thriftCode;
    private final String fieldName;

    private NotifySleepResultField(String fieldName) {
        this.thriftCode = 1;
        this.fieldName = fieldName;
    }
    @Override
    public  short getThriftFieldId() {
        return this.thriftCode;
    }

    static
    {
        BY_NAME = new HashMap();
        for (NotifySleepResultField field : EnumSet.allOf(NotifySleepResultField.class))
            BY_NAME.put(field.fieldName, field);
    }
}
