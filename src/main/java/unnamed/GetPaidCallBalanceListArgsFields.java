/*
 * Names the args struct's single field "language" and fixes its id at 2. This matches
 * LANGUAGE_FIELD_DESC and case 2 in the standard scheme's read.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetPaidCallBalanceListArgsFields implements TFieldIdEnum {
    LANGUAGE("language");

    /**
     * Filled from each constant's field name in the static block.
     */
    private static final Map<String, GetPaidCallBalanceListArgsFields> byName = new HashMap<String, GetPaidCallBalanceListArgsFields>();
    private final short thriftId;
    private final String fieldName;

    static {
        for (GetPaidCallBalanceListArgsFields field : EnumSet.allOf(GetPaidCallBalanceListArgsFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    GetPaidCallBalanceListArgsFields(String fieldName) {
        // The id is fixed here rather than passed in, so every constant would receive 2.
        thriftId = 2;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
