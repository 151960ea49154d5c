/*
 * Declares the field constants of the unregisterUserAndDevice arguments, of which there are none.
 * BY_NAME therefore stays empty, and getThriftFieldId has no constant to be called on.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnregisterUserAndDeviceArgsFields implements TFieldIdEnum {
    ;

    private static final Map<String, UnregisterUserAndDeviceArgsFields> BY_NAME;
    private short thriftId;
    private String fieldName;

    static {
        BY_NAME = new HashMap<String, UnregisterUserAndDeviceArgsFields>();
        // With no constants declared, this loop runs zero times.
        for (final UnregisterUserAndDeviceArgsFields field : EnumSet.allOf(UnregisterUserAndDeviceArgsFields.class)) {
            UnregisterUserAndDeviceArgsFields.BY_NAME.put(field.fieldName, field);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
