/*
 * Names the single result field as the constant E with name "e", and fills a name-to-constant map
 * once when the enum initializes.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RespondE2EEKeyExchangeResultField implements TFieldIdEnum {
    E("e");
    
    /**
     * Maps field names to constants, e.g. "e" to E; it is filled in the static block and left
     * unchanged after.
     */
    private static final Map<String, RespondE2EEKeyExchangeResultField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap();
        for (RespondE2EEKeyExchangeResultField respondE2EEKeyExchangeResultField : EnumSet.allOf(RespondE2EEKeyExchangeResultField.class)) {
        	BY_NAME.put(respondE2EEKeyExchangeResultField.fieldName, respondE2EEKeyExchangeResultField);
        }
    }

    // the single field always has id 1
    RespondE2EEKeyExchangeResultField(String str) {
        this.thriftId = 1;
        this.fieldName = str;
    }

    /**
     * Returns 1 for E, matching the id in the result's field descriptor.
     */
    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
