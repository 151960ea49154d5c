/*
 * Lists the two sleep-argument fields with their wire ids 2 and 3 and supplies the key type of the
 * args metadata map. The name table is built in a static block after the constants, which Java
 * creates first, so every constant is present when the loop runs.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NotifySleepArgsField implements TFieldIdEnum {

    LAST_REV((short)2, "lastRev"),
    BADGE((short)3, "badge");

    private static final Map<String, NotifySleepArgsField> BY_NAME;
    private final short thriftCode;
    private final String fieldName;

    private NotifySleepArgsField(short thriftCode, String fieldName) {
        this.thriftCode = thriftCode;
        this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return thriftCode;
    }

    static
    {
        BY_NAME = new HashMap();
        for (NotifySleepArgsField _field : EnumSet.allOf(NotifySleepArgsField.class))
            BY_NAME.put(_field.fieldName, _field);
    }
}
