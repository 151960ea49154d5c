/*
 * Names the four PaidCallUserRate fields with their Thrift ids 1–4, and builds a name-to-constant
 * map once when the class loads.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PaidCallUserRateField implements TFieldIdEnum {
    COUNTRY_CODE((short) 1, "countryCode"),
    RATE((short) 2, "rate"),
    RATE_DIVISION((short) 3, "rateDivision"),
    RATE_NAME((short) 4, "rateName");
    
    private static final Map<String, PaidCallUserRateField> byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Runs after all constants are constructed, so each fieldName is already assigned. The
        // four names are distinct, so no entry overwrites another.
        for (PaidCallUserRateField paidCallUserRateField : EnumSet.allOf(PaidCallUserRateField.class)) {
            byName.put(paidCallUserRateField.fieldName, paidCallUserRateField);
        }
    }

    PaidCallUserRateField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
