/*
 * Names the args struct's single Thrift field, AUTH_TOKEN, with wire name "authToken". A static
 * block fills BY_NAME from field name to constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CarryForwardLinePayAccountArgsField implements TFieldIdEnum {
    AUTH_TOKEN("authToken");

    private static final Map<String, CarryForwardLinePayAccountArgsField> BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (CarryForwardLinePayAccountArgsField carryForwardLinePayAccountArgsField : EnumSet.allOf(CarryForwardLinePayAccountArgsField.class)) {
            BY_NAME.put(carryForwardLinePayAccountArgsField.fieldName, carryForwardLinePayAccountArgsField);
        }
    }

    private CarryForwardLinePayAccountArgsField(String str) {
        // Every constant gets id 1 regardless of the name passed, matching id 1 in the args
        // struct's field descriptor.
        this.thriftId = (short) 1;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
