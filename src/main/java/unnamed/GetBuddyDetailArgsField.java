/*
 * Enumerates the getBuddyDetail argument fields for the Thrift metadata map, giving BUDDY_MID its
 * wire id and name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetBuddyDetailArgsField
        implements TFieldIdEnum {
    BUDDY_MID("buddyMid");

    /**
     * Filled by the static block, which runs after all enum constants are constructed, so allOf
     * sees every constant.
     */
    private static final Map<String, GetBuddyDetailArgsField> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    GetBuddyDetailArgsField(String fieldName) {
        // the only field carries Thrift id 4
        this.thriftId = 4;
        this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return this.thriftId;
    }

    static {
        //提前调用并加入到map
        for (GetBuddyDetailArgsField field : EnumSet
                .allOf(GetBuddyDetailArgsField.class))
            BY_NAME.put(field.fieldName, field);
    }
}
