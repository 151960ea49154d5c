/*
 * Field-id enum for the empty reply: it declares no constants, so the static loop adds nothing,
 * BY_NAME stays empty and getThriftFieldId has no constant to be called on.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyRegistrationCompleteResultField implements TFieldIdEnum {

    ;

    private static final Map<String, NotifyRegistrationCompleteResultField> BY_NAME = new HashMap();

    static {
        for (NotifyRegistrationCompleteResultField field : EnumSet.allOf(NotifyRegistrationCompleteResultField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    @Override
    public short getThriftFieldId() {
        return thriftCode;
    }

    private short thriftCode;
    private String fieldName;
}
