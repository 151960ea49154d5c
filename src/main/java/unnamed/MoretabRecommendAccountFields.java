/*
 * Lists the five fields of MoretabRecommendAccount with their Thrift ids 1 to 5 and their wire
 * names. getThriftFieldId returns the id, and the static block fills BY_NAME from each name.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MoretabRecommendAccountFields
    implements TFieldIdEnum
{
    /**
     * These ids and names must equal those in MoretabRecommendAccount's field descriptors.
     */
    MID((short)1, "mid"),
    DISPLAY_NAME((short)2, "displayName"),
    STATUS_MESSAGE((short)3, "statusMessage"),
    PICTURE_STATUS((short)4, "pictureStatus"),
    PICTURE_PATH((short)5, "picturePath");

    private static final Map<String, MoretabRecommendAccountFields> BY_NAME = new HashMap<>();
    private final short thriftId;
    private final String fieldName;

    static 
    {
        for(MoretabRecommendAccountFields field : EnumSet.allOf(MoretabRecommendAccountFields.class))
            BY_NAME.put(field.fieldName, field);
    }

    MoretabRecommendAccountFields(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
        return thriftId;
    }
}
