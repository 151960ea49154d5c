/*
 * Enumerates the two argument fields with their wire ids 2 and 3, serving as the key type of the
 * args struct's metadata map, and indexes each constant by its field name in a static table.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifyRegistrationCompleteArgsField implements TFieldIdEnum {

    UDID_HASH((short)2, "udidHash"),
    APPLICATION_TYPE_WITH_EXTENSIONS((short)3, "applicationTypeWithExtensions");

    /**
     * Filled in the static block below; the enum constants are created first, so every one is
     * present when it loops.
     */
    private static final Map<String, NotifyRegistrationCompleteArgsField> BY_NAME = new HashMap();

    static {
        for (NotifyRegistrationCompleteArgsField field : EnumSet.allOf(NotifyRegistrationCompleteArgsField.class)) {
            BY_NAME.put(field.fieldName, field);
        }
    }

    private NotifyRegistrationCompleteArgsField(short thriftCode, String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return thriftCode;
    }

    private final short thriftCode;
    private final String fieldName;
}
