/*
 * Names the one field of the buyMustbuyProduct arguments and reports its wire id 2, matching
 * REQUEST_FIELD_DESC. A static block also indexes the constants by field name in byName.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BuyMustbuyProductArgsFields implements TFieldIdEnum
{
    REQUEST("request");

    private static final Map<String, BuyMustbuyProductArgsFields> byName = new HashMap<String, BuyMustbuyProductArgsFields>();
    private final short    thriftId;
    private final String   fieldName;

    static
    {
        for (BuyMustbuyProductArgsFields field : EnumSet.allOf(BuyMustbuyProductArgsFields.class))
        {
            byName.put(field.fieldName, field);
        }
    }

    private BuyMustbuyProductArgsFields(String fieldName) {
        // Every constant gets id 2 whatever its name, which stays correct only while REQUEST is
        // the sole constant.
        thriftId = 2;
        this.fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return thriftId;
    }

}
