/*
 * Numbers the result struct's two fields, success as 0 and e as 1, matching the ids in
 * GetPaidCallBalanceListResult's SUCCESS_FIELD_DESC and E_FIELD_DESC.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetPaidCallBalanceListResultFields implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    /**
     * Filled in the static block from each constant's field name.
     */
    private static final Map<String, GetPaidCallBalanceListResultFields> byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        for (GetPaidCallBalanceListResultFields field : EnumSet.allOf(GetPaidCallBalanceListResultFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    /**
     * Unlike the single-field enums, each constant here supplies its own id.
     */
    GetPaidCallBalanceListResultFields(short _thriftId, String _fieldName) {
        thriftId = _thriftId;
        fieldName = _fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return thriftId;
    }
}
