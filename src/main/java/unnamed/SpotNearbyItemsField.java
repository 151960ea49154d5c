/*
 * Holds the single field of LookupResult, spotNearbyItems. Its id is fixed at 1 by the constructor
 * rather than passed in with each constant.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SpotNearbyItemsField implements TFieldIdEnum {
    SPOT_NEARBY_ITEMS("spotNearbyItems");

    /**
     * Keyed by field name and filled in the static block; with one constant it has one entry.
     */
    private static final Map<String, SpotNearbyItemsField> BY_NAME;

    @Override
    public final short getThriftFieldId() {
        return this.thriftFieldId;
    }

    private final short thriftFieldId;
    private final String fieldName;

    static {
        BY_NAME = new HashMap<String, SpotNearbyItemsField>();
        for (SpotNearbyItemsField e
             : EnumSet.allOf(SpotNearbyItemsField.class))
        {
            BY_NAME.put(e.fieldName, e);
        }
    }

    SpotNearbyItemsField(String fieldName) {
        this.thriftFieldId = 1;
        this.fieldName = fieldName;
    }
}
