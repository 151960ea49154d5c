/*
 * Names the single field e of the buyMustbuyProduct result and reports its wire id 1, matching
 * EXCEPTION_FIELD_DESC. A static block indexes the constants by name in byName.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BuyMustbuyProductResultFields
    implements TFieldIdEnum {

    E("e");
    private static final Map<String, BuyMustbuyProductResultFields> byName = new HashMap();

    static {
        for (BuyMustbuyProductResultFields field : EnumSet.allOf(BuyMustbuyProductResultFields.class)) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    private BuyMustbuyProductResultFields(String fieldName) {
        // The id is fixed at 1 for every constant, which fits only while E is the sole constant.
        this.thriftId = 1;
        this.fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
