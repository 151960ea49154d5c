/*
 * Field-id enum for the notify-installed result. It declares no constants, so the static loop
 * never runs and BY_NAME stays empty. No instance exists on which getThriftFieldId could be
 * called.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyInstalledResultFields implements TFieldIdEnum {
    ;
    private static final Map<String, NotifyInstalledResultFields> BY_NAME = new HashMap<>();

    static {
        for (NotifyInstalledResultFields field : EnumSet.allOf(NotifyInstalledResultFields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private short thriftId;
    private String fieldName;

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
