/*
 * Names the two reply fields with explicit ids, SUCCESS as 0 and E as 1, matching the field
 * descriptors of ApproveChannelAndIssueChannelTokenResult. Each name is mapped to its constant at
 * class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ApproveChannelResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");

    private static final Map<String, ApproveChannelResultField> byName = new HashMap<String, ApproveChannelResultField>();

    static {
        for (ApproveChannelResultField field : EnumSet.allOf(ApproveChannelResultField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    ApproveChannelResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
