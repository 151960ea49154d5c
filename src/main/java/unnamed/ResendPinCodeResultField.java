/*
 * Names the single field of the result struct as the constant E with name "e". A name-to-constant
 * map is built once when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResendPinCodeResultField implements TFieldIdEnum {
    E("e");
    
    /**
     * Maps field names to constants, e.g. "e" to E; it is filled in the static block and not
     * changed after.
     */
    private static final Map<String, ResendPinCodeResultField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap();
        for (ResendPinCodeResultField resendPinCodeResultField : EnumSet.allOf(ResendPinCodeResultField.class)) {
        	BY_NAME.put(resendPinCodeResultField.fieldName, resendPinCodeResultField);
        }
    }

    // the single field always has id 1
    ResendPinCodeResultField(String str) {
        this.thriftId = 1;
        this.fieldName = str;
    }

    /**
     * Returns 1 for E, the same id that the struct's field descriptor carries.
     */
    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
