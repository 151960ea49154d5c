/*
 * Defines the result's single Thrift field, E, named "e". The static block builds BY_NAME so each
 * constant can be keyed by its field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CarryForwardLinePayAccountResultField implements TFieldIdEnum {
    E("e");

    private static final Map<String, CarryForwardLinePayAccountResultField> BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (CarryForwardLinePayAccountResultField carryForwardLinePayAccountResultField : EnumSet.allOf(CarryForwardLinePayAccountResultField.class)) {
            BY_NAME.put(carryForwardLinePayAccountResultField.fieldName, carryForwardLinePayAccountResultField);
        }
    }

    private CarryForwardLinePayAccountResultField(String str) {
        // The id is hard-set to 1 for every constant and ignores the name argument, in line with
        // id 1 in the result's field descriptor.
        this.thriftId = (short) 1;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
