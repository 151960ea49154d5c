/*
 * Names the one field of the approveChannelAndIssueChannelToken arguments and maps its name to the
 * constant at class load.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ApproveChannelArgsField implements TFieldIdEnum {
    CHANNEL_ID("channelId");

    private static final Map<String, ApproveChannelArgsField> byName = new HashMap<String, ApproveChannelArgsField>();

    static {
        for (ApproveChannelArgsField field : EnumSet.allOf(ApproveChannelArgsField.class)) {
            byName.put(field.fieldName, field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    ApproveChannelArgsField(String fieldName) {
        // Every constant gets id 1, which matches channelIdFieldDesc because CHANNEL_ID is the
        // only constant.
        this.thriftId = 1;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this.thriftId;
    }
}
