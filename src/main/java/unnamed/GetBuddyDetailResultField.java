/*
 * Lists the two result fields for the metadata map, SUCCESS with Thrift id 0 and E with id 1, and
 * indexes them by field name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetBuddyDetailResultField
        implements TFieldIdEnum {
    SUCCESS((short) 0, "success"), E((short) 1, "e");

    /**
     * Filled by the static block after both constants are constructed; each name maps to exactly
     * one constant.
     */
    private static final Map<String, GetBuddyDetailResultField> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    GetBuddyDetailResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return this.thriftId;
    }

    static {
        //提前调用并加入到map
        for (GetBuddyDetailResultField field : EnumSet
                .allOf(GetBuddyDetailResultField.class))
            BY_NAME.put(field.fieldName, field);
    }
}
