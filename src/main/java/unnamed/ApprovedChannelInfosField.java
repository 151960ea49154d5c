/*
 * Field identifiers for a two-field struct, pairing Thrift id 1 with approvedChannelInfos and id 2
 * with revision. A static block indexes every constant by its wire name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ApprovedChannelInfosField implements TFieldIdEnum  {
    APPROVED_CHANNEL_INFOS((short)1, "approvedChannelInfos"),  
    REVISION((short)2, "revision");

    private static final Map<String, ApprovedChannelInfosField> byName = new HashMap<String, ApprovedChannelInfosField>();
    private final short thriftId;
    private final String fieldName;

    /**
     * Runs after all constants exist, so EnumSet.allOf sees both; two constants sharing a name
     * would leave only the later one in byName.
     */
    static
    {
        for (ApprovedChannelInfosField field : EnumSet.allOf(ApprovedChannelInfosField.class))
        {
            byName.put(field.fieldName, field);
        }
    }

    private ApprovedChannelInfosField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return this.thriftId;
    }
}
