/*
 * Field-id enum for the notify-installed arguments. Each constant is bound to its wire id and
 * name: udidHash to 2, applicationTypeWithExtensions to 3. BY_NAME is filled from every constant
 * when the class loads, keyed by field name. getThriftFieldId returns the id that was given to the
 * constructor.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyInstalledArgsFields implements TFieldIdEnum {
    UDID_HASH((short) 2, "udidHash"),
    APPLICATION_TYPE_WITH_EXTENSIONS((short) 3, "applicationTypeWithExtensions");
    private static final Map<String, NotifyInstalledArgsFields> BY_NAME = new HashMap<>();

    static {
        for (NotifyInstalledArgsFields field : EnumSet.allOf(NotifyInstalledArgsFields.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    NotifyInstalledArgsFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
