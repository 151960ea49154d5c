/*
 * Field-id enum for the arguments struct with no fields. It has no constants, so the loop in the
 * static block never runs and BY_NAME stays empty.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NoopArgsFields implements TFieldIdEnum {
    ;
    private static final Map<String, NoopArgsFields> BY_NAME = new HashMap<>();

    static {
        for (NoopArgsFields value : EnumSet.allOf(NoopArgsFields.class)) {
            BY_NAME.put(value.fieldName, value);
        }
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }

    private short thriftId;
    private String fieldName;
}
