/*
 * Names the two fields of a SpotItemLocation: spotItem with id 2 and location with id 11. These
 * are the same numbers SpotItemLocationStandardScheme matches when reading.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SpotItemLocationField implements TFieldIdEnum {
    SPOT_ITEM((short)2, "spotItem"),
    LOCATION((short)11, "location");

    /**
     * Built in the static block with one entry per constant, keyed by that constant's field name
     * string.
     */
    private static final Map<String, SpotItemLocationField> BY_NAME;

    @Override
    public final short getThriftFieldId() {
        return this.thriftFieldId;
    }

    private final short thriftFieldId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap<String, SpotItemLocationField>();
        for (SpotItemLocationField e
             : EnumSet.allOf(SpotItemLocationField.class))
        {
            BY_NAME.put(e.fieldName, e);
        }
    }

    SpotItemLocationField(short thriftFieldId,
                        String fieldName)
    {
        this.thriftFieldId = thriftFieldId;
        this.fieldName = fieldName;
    }
}
